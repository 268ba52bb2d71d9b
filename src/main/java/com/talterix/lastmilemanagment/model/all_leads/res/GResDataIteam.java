/*
 * Groups call entries and meeting entries into two separate lists, Call of CallItem and Meeting of
 * MeetingItem, with a getter and setter for each.
 */
package com.talterix.lastmilemanagment.model.all_leads.res;

import java.util.List;

public class GResDataIteam {
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show up here; both lists are null until set.
     */
    private List<CallItem> Call;
    private List<MeetingItem> Meeting;

    public List<CallItem> getCall() {
        return Call;
    }

    public void setCall(List<CallItem> call) {
        Call = call;
    }

    public List<MeetingItem> getMeeting() {
        return Meeting;
    }

    public void setMeeting(List<MeetingItem> meeting) {
        Meeting = meeting;
    }

    @Override
    public String toString() {
        return "GResDataIteam{" +
                "Call=" + Call +
                ", Meeting=" + Meeting +
                '}';
    }
}
