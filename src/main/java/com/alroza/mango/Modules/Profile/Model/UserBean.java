/*
 * The reply to the user-info request that MeFragment posts. MeFragment reads user only when
 * success is true; otherwise it shows errormsg as a toast. The getters are read-only, so the
 * values come from the parsed reply.
 */
package com.alroza.mango.Modules.Profile.Model;

/**
 * The server's answer about the logged-in user.
 */
public class UserBean {
    private boolean success;
    private String errormsg;
    private UserEntity user;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public UserEntity getUser() {
        return user;
    }

    /**
     * The head of the Me page uses nickName, sign and avatar from this entity. phone is carried
     * but not read there.
     */
    public static class UserEntity {
        private String nickName;
        private String phone;
        private String avatar;
        private String sign;

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSign() {
            return sign;
        }
    }
}
