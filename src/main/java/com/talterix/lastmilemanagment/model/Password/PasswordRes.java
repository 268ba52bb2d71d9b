/*
 * Holds the two strings Result and ResultFlag through plain getters and setters; nothing validates
 * them, so each stays null until set.
 */
package com.talterix.lastmilemanagment.model.Password;

public class PasswordRes {
    String Result;
    String ResultFlag;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getResultFlag() {
        return ResultFlag;
    }

    public void setResultFlag(String resultFlag) {
        ResultFlag = resultFlag;
    }

    /**
     * A field still null prints as 'null' inside its quotes.
     */
    @Override
    public String toString() {
        return "PasswordRes{" +
                "Result='" + Result + '\'' +
                ", ResultFlag='" + ResultFlag + '\'' +
                '}';
    }
}
