/*
 * Pairs one SaveGrnDefault header with a list of GRN_Params item lines; both are kept as passed
 * in, and either may be null.
 */
package com.talterix.lastmilemanagment.model.GrnModels.SaveGrn;

import java.util.List;

public class SaveGrn_post {

    /**
     * The field is named Default, but its type is SaveGrnDefault, not the Default class in this
     * package.
     */
    private SaveGrnDefault Default;
    private List<GRN_Params> GRN_Params;

    public SaveGrn_post(SaveGrnDefault aDefault, List<com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.GRN_Params> GRN_Params) {
        Default = aDefault;
        this.GRN_Params = GRN_Params;
    }

    public SaveGrnDefault getDefault() {
        return Default;
    }

    public void setDefault(SaveGrnDefault aDefault) {
        Default = aDefault;
    }

    public List<com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.GRN_Params> getGRN_Params() {
        return GRN_Params;
    }

    public void setGRN_Params(List<com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.GRN_Params> GRN_Params) {
        this.GRN_Params = GRN_Params;
    }

    @Override
    public String toString() {
        // Embeds each part's own toString, so header images never appear in the output.
        return "SaveGrn_post{" +
                "Default=" + Default +
                ", GRN_Params=" + GRN_Params +
                '}';
    }
}
