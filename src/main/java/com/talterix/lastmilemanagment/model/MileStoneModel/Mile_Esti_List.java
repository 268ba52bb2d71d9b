/*
 * Describes one estimate by id, estimate number and reference number, all kept as strings exactly
 * as given, with no check for null or duplicates. Each getter returns its field untouched and each
 * setter overwrites it, so an instance can still change after it is placed in a list.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel;

public class Mile_Esti_List {
    String EstId,EstimateNo,ReferenceNo;

    public Mile_Esti_List(String estId, String estimateNo, String referenceNo) {
        EstId = estId;
        EstimateNo = estimateNo;
        ReferenceNo = referenceNo;
    }

    public String getEstId() {
        return EstId;
    }

    public void setEstId(String estId) {
        EstId = estId;
    }

    public String getEstimateNo() {
        return EstimateNo;
    }

    public void setEstimateNo(String estimateNo) {
        EstimateNo = estimateNo;
    }

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        ReferenceNo = referenceNo;
    }

    @Override
    public String toString() {
        return "Mile_Esti_List{" +
                "EstId='" + EstId + '\'' +
                ", EstimateNo='" + EstimateNo + '\'' +
                ", ReferenceNo='" + ReferenceNo + '\'' +
                '}';
    }
}
