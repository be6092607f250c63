/*
 * Four int fields with getters and setters, tied to one user by userID. pripremaID and pripremaSat
 * together pick one lesson of one program, and code holds the display code.
 */
package database_class;

/** Zapamćeni zadnji rad korisnika: kod prikaza, program i sat. */
public class velbetroMemo {
  private int userID;
  private int code;
  private int pripremaID;
  /**
   * Lesson number within the program named by pripremaID.
   */
  private int pripremaSat;

  public int getUserID() {
    return userID;
  }

  public void setUserID(int userID) {
    this.userID = userID;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public int getPripremaID() {
    return pripremaID;
  }

  public void setPripremaID(int pripremaID) {
    this.pripremaID = pripremaID;
  }

  public int getPripremaSat() {
    return pripremaSat;
  }

  public void setPripremaSat(int pripremaSat) {
    this.pripremaSat = pripremaSat;
  }

}
