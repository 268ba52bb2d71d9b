/*
 * Combines one SaveMileDefault header with a list of EST_PARAMS rows, holding both by reference,
 * so later changes to that list or header show here.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone;

import java.util.List;

public class SaveMileStone_post
{
    /**
     * Default with a capital D is a legal field name, while lowercase default is a Java keyword.
     */
    private SaveMileDefault Default;
    private List<EST_PARAMS> EST_PARAMS;

    public SaveMileStone_post(SaveMileDefault aDefault, List<com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone.EST_PARAMS> EST_PARAMS) {
        Default = aDefault;
        // this. is required here because the parameter shares the field's name; without it the
        // parameter would be assigned to itself and the field would stay null.
        this.EST_PARAMS = EST_PARAMS;
    }

    public SaveMileDefault getDefault() {
        return Default;
    }

    public void setDefault(SaveMileDefault aDefault) {
        Default = aDefault;
    }

    public List<com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone.EST_PARAMS> getEST_PARAMS() {
        return EST_PARAMS;
    }

    public void setEST_PARAMS(List<com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone.EST_PARAMS> EST_PARAMS) {
        this.EST_PARAMS = EST_PARAMS;
    }

    @Override
    public String toString() {
        return "SaveMileStone_post{" +
                "Default=" + Default +
                ", EST_PARAMS=" + EST_PARAMS +
                '}';
    }
}
