/*
 * Models the response for the head of a community post detail as a tree of nested data holders.
 * Data holds the post (dynamic) and a followed value, and the post holds its author (user), text,
 * model, images, support count and id. There is no logic: each level only stores fields and
 * exposes getters and setters. Callers reach a value by walking data, then dynamic, then user.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Head block of a square (community) post detail.
 */
public class BeanSquareDetailHeads extends JBeanBase {

    /**
     * Null until set, so callers have to check it before reading dynamic or followed.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class can be created without an instance of the enclosing class, and each
     * nested level implements Serializable so it can be passed on in serialized form.
     */
    public static class DataBean implements Serializable {

        private DynamicBean dynamic;
        /**
         * An int rather than a boolean, so callers compare numbers; this class gives no meaning to
         * its values.
         */
        private int followed;

        public DynamicBean getDynamic() {
            return dynamic;
        }

        public void setDynamic(DynamicBean dynamic) {
            this.dynamic = dynamic;
        }

        public int getFollowed() {
            return followed;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public static class DynamicBean implements Serializable {

            private UserBean user;
            /**
             * Held as a long, with no unit fixed in this class.
             */
            private long createTime;
            private String content;
            private String model;
            private int supportCount;
            /**
             * The getter returns this same list object, so changes made through it show up in the
             * bean; it is null when never set.
             */
            private List<String> images;
            private String id;

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public void setSupportCount(int supportCount) {
                this.supportCount = supportCount;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Author of the post, reached as data.getDynamic().getUser().
             */
            public static class UserBean implements Serializable {

                private String avatar;
                private String nickname;
                private String userId;
                private boolean isSvip;
                private String userFrom;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                /**
                 * The accessor has the isIsSvip form because the field itself is named isSvip.
                 */
                public boolean isIsSvip() {
                    return isSvip;
                }

                public void setIsSvip(boolean isSvip) {
                    this.isSvip = isSvip;
                }

                public String getUserFrom() {
                    return userFrom;
                }

                public void setUserFrom(String userFrom) {
                    this.userFrom = userFrom;
                }
            }
        }
    }
}
