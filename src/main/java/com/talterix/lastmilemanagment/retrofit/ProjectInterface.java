/*
 * Declares Retrofit POST calls for GRN and milestone work, each sending one JSON body and
 * returning an unexecuted Call. On the GRN side, lists of projects, delivery challans and challan
 * items are fetched and a GRN is saved. On the milestone side, categories, estimates and estimate
 * details are fetched and estimate details are saved.
 */
package com.talterix.lastmilemanagment.retrofit;

import com.talterix.lastmilemanagment.model.GrnModels.DCList.GrnDcList_Res;
import com.talterix.lastmilemanagment.model.GrnModels.DCList.GrnDcList_post;
import com.talterix.lastmilemanagment.model.GrnModels.DCitemList.DcItemList_Res;
import com.talterix.lastmilemanagment.model.GrnModels.DCitemList.DcItemList_post;
import com.talterix.lastmilemanagment.model.GrnModels.ProjectList.Grn_Res;
import com.talterix.lastmilemanagment.model.GrnModels.ProjectList.Grn_post;
import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.SaveGrn_post;
import com.talterix.lastmilemanagment.model.MileStoneModel.Estimate.Mile_Esti_ByProject_post;
import com.talterix.lastmilemanagment.model.MileStoneModel.Estimate.Mile_Esti_ByProject_res;
import com.talterix.lastmilemanagment.model.MileStoneModel.MileCategory.Mile_category_post;
import com.talterix.lastmilemanagment.model.MileStoneModel.MileCategory.Mile_category_res;
import com.talterix.lastmilemanagment.model.MileStoneModel.MileEstimatePost;
import com.talterix.lastmilemanagment.model.MileStoneModel.Mile_Esti_res;
import com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone.SaveMileStone_post;
import com.talterix.lastmilemanagment.model.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProjectInterface {

    @POST("/api/Project/GetDcList")
    Call<GrnDcList_Res> get_dclist(@Body GrnDcList_post req);

    @POST("/api/Project/GetProjectListByUser")
    Call<Grn_Res> get_projects(@Body Grn_post req);

    @POST("/api/Project/GetDcItemList")
    Call<DcItemList_Res> get_dcitemlist(@Body DcItemList_post req);

    /**
     * Both save calls, this one and save_milestone, return the shared Result model, so one
     * response type serves both.
     */
    @POST("/api/Project/SaveGRN")
    Call<Result> get_save(@Body SaveGrn_post req);

    @POST("/api/Milestone/GetCategoryByProjectId")
    Call<Mile_category_res> get_category(@Body Mile_category_post req);

    @POST("/api/Milestone/GetEstimateByCategoryId")
    Call<Mile_Esti_res> get_estimateId(@Body MileEstimatePost req);

    @POST("/api/Milestone/GetEstimateDetailsByEstId")
    Call<Mile_Esti_ByProject_res> get_estimate_details(@Body Mile_Esti_ByProject_post req);


    /**
     * This path has no leading '/', so it resolves relative to the base URL's path, unlike the
     * other calls here.
     */
    @POST("api/Milestone/SaveEstimateDetails")
    Call<Result> save_milestone(@Body SaveMileStone_post req);
}
