/*
 * Supplies a fixed 25 by 25 image size for the image loader.
 */
package com.dallenor.core.util;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class ImageSizeUtil {

    /** The size of a small avatar on the map. */
    public static ImageSize getImageSize25() {
        return new ImageSize(25, 25);
    }
}
