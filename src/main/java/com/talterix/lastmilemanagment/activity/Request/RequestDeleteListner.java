package com.talterix.lastmilemanagment.activity.Request;

import com.talterix.lastmilemanagment.model.WorkRqst.EmpDataRes;

/**
 * Called by RequestTypeAdapter when a pending request is removed, with the item and its position
 * before removal.
 */
public interface RequestDeleteListner {
    void onItemDelete(EmpDataRes empDataResponse, int pos);
}
