/*
 * Declares Retrofit calls for employee transaction and petty cash requests. Each is a POST whose
 * single argument is serialized as the JSON request body by the converter set on the Retrofit
 * instance. Retrofit generates the implementation, and every method returns an unexecuted Call.
 * Nothing is sent until the caller runs execute() or enqueue(), and a Call runs only once unless
 * it is cloned. Each endpoint is paired with its own request and response model classes.
 */
package com.talterix.lastmilemanagment.retrofit;

import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ApproveRejectModel;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ReqAddFund;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ReqAdminEmpRequestDetails;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ReqMaster;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ReqPopulate;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ResAdminEmpRequestDetails;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ResAprRej;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ResMaster;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.Response;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ReqstAllEmpTransation;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ReqstEmpTransation;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ReqstExpensesDropdown;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ReqstSumCreditAmt;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ResSumCreditAmt;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ResponseAllEmployeeTranscation;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ResponseEmpTransationDetail;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ResponseExpensesDropdown;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ResponseRqstEmpTransation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentInterface {
    /**
     * Paths that begin with '/' resolve against the host root of the base URL and drop any path
     * segment the base URL carries. Paths without it, such as SumCreditedAmount below, are
     * appended to that segment. Both forms reach the same endpoint only when the base URL has no
     * path.
     */
    @POST("/api/EmployeeTranscationRequest/GetExpensesDropdownValues")
    Call<ResponseExpensesDropdown> GetAllDropdownValues(@Body ReqstExpensesDropdown req);

    @POST("/api/EmployeeTranscationRequest/EmployeeTranscationRequest_Request")
    Call<ResponseRqstEmpTransation> RequestEmployeeTranscation(@Body ReqstEmpTransation req);

    @POST("api/EmployeeTranscationRequest/SumCreditedAmount")
    Call<ResSumCreditAmt> GetSumCreditedAmount(@Body ReqstSumCreditAmt req);

    @POST("/api/EmployeeTranscationRequest/GetAllEmployeeTranscationRequest")
    Call<ResponseAllEmployeeTranscation> GetAllEmployeeTranscationReques(@Body ReqstAllEmpTransation req);

    @POST("api/EmployeeTranscationRequest/GetEmployeeTranscationRequestById")
    Call<ResponseEmpTransationDetail> GetFormDetailForPopulateForm(@Body ReqPopulate req);

    /**
     * The response body is a JSON array, deserialized straight into an ArrayList of ResMaster
     * rather than into a wrapper object.
     */
    @POST("api/EmployeeTranscationRequest/GetPettyCashMasters")
    Call<ArrayList<ResMaster>> GetPettyCashMasters(@Body ReqMaster req);

    @POST("api/EmployeeTranscationRequest/GetPettyCashApproveRejectMasters")
    Call<ResAdminEmpRequestDetails> GetPettyCashApproveRejectMasters(@Body ReqAdminEmpRequestDetails req);

    @POST("api/EmployeeTranscationRequest/AddFund")
    Call<Response> AddFund(@Body ReqAddFund req);

    /**
     * The body is the list itself, sent as a JSON array, so several items go in one request; an
     * empty list sends [].
     */
    @POST("api/EmployeeTranscationRequest/ApproveRejectItems")
    Call<ResAprRej> GetApproveRejectItems(@Body List<ApproveRejectModel> req);




}
