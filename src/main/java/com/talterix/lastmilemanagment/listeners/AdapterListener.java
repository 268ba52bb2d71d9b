/*
 * Callbacks that list rows use to report a tap: two give only the tapped view and its position,
 * one adds an int id, and two hand over the tapped milestone or GRN item itself.
 */
package com.talterix.lastmilemanagment.listeners;

import android.view.View;

import com.talterix.lastmilemanagment.model.GrnModels.ProjectList.Grn_list;
import com.talterix.lastmilemanagment.model.MileStoneModel.Estimate.Mile_Esti_ByProject_list;

public interface AdapterListener {
    void onclick(View view,int pos);
    void onclick_id(View view,int pos,int id);
    void onMileItemClick(Mile_Esti_ByProject_list item, int pos);

    void onGrnItemClick(Grn_list projectList, int pos);
}
