package com.dallenor.core.logic;

/**
 * The photos of the user's wall.
 */
public interface IPhotoWallLogic {

    /** Uploads the photos of uid that wait in user_trend and marks them uploaded. */
    void postUserTrends(String uid);
}
