/*
 * Carries two strings, Result and ResultFlag, through plain getters and setters with no checks, so
 * both stay null until set.
 */
package com.talterix.lastmilemanagment.model.Otp;

public class Otp_Res {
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
     * Null fields print as text inside the quotes, so a new instance shows Result='null'.
     */
    @Override
    public String toString() {
        return "Otp_Res{" +
                "Result='" + Result + '\'' +
                ", ResultFlag='" + ResultFlag + '\'' +
                '}';
    }
}
