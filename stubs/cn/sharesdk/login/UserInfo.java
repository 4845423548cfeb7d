// Stand-in for ShareSDK's cn.sharesdk.login.UserInfo (sample login bean).
package cn.sharesdk.login;

public class UserInfo {

    public enum Gender { MALE, FEMALE }

    private String userIcon;
    private String userName;
    private Gender userGender;
    private String userNote;

    public String getUserIcon() { return userIcon; }
    public void setUserIcon(String userIcon) { this.userIcon = userIcon; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public Gender getUserGender() { return userGender; }
    public void setUserGender(Gender userGender) { this.userGender = userGender; }
    public String getUserNote() { return userNote; }
    public void setUserNote(String userNote) { this.userNote = userNote; }
}
