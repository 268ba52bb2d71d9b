/*
 * Gson model for three totals, read or written under "CreditedAmount", "RemainingBalance" and
 * "ExpenseAmount". The values stay strings, so "1500.00" is kept exactly as given and no sums or
 * checks are done here. The constructor takes the credited, remaining and expense amounts in that
 * order, and the public fields can also be set directly.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResSumCreditAmt {

    @SerializedName("CreditedAmount")
    @Expose
    public String creditedAmount;
    @SerializedName("RemainingBalance")
    @Expose
    public String remainingBalance;
    @SerializedName("ExpenseAmount")
    @Expose
    public String expenseAmount;

    /**
     * All three parameters are strings, so the order credited, remaining, expense must be
     * followed. Otherwise the totals are swapped without any error.
     */
    public ResSumCreditAmt(String creditedAmount, String remainingBalance, String expenseAmount) {
        this.creditedAmount = creditedAmount;
        this.remainingBalance = remainingBalance;
        this.expenseAmount = expenseAmount;
    }

    public String getCreditedAmount() {
        return creditedAmount;
    }

    public void setCreditedAmount(String creditedAmount) {
        this.creditedAmount = creditedAmount;
    }

    public String getRemainingBalance() {
        return remainingBalance;
    }

    public void setRemainingBalance(String remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    public String getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(String expenseAmount) {
        this.expenseAmount = expenseAmount;
    }
}
