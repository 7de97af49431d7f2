/*
 * An immutable comment record: its text, a time value and a nested CommentUser with the
 * commenter's display name and icon, all fixed at construction. The time is kept exactly as
 * passed; no unit is fixed here. Nothing here checks for null.
 */
package com.dallenor.core.entity;

/**
 * A comment on a photo: its text, when it was written, and who wrote it.
 */
public class PhotoCommentEntity {

    /** The commenter as a comment shows them. */
    public static class CommentUser {
        private final String displayName;
        private final String userIcon;

        public CommentUser(String displayName, String userIcon) {
            this.displayName = displayName;
            this.userIcon = userIcon;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getUserIcon() {
            return userIcon;
        }
    }

    private final String content;
    private final long time;
    private final CommentUser user;

    public PhotoCommentEntity(String content, long time, CommentUser user) {
        this.content = content;
        this.time = time;
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public CommentUser getUser() {
        return user;
    }
}
