/*
 * Declares Retrofit POST calls for master lists and for posting, listing and deleting employee
 * requests. Each sends its argument as the JSON body and returns an unexecuted Call. Posting and
 * deleting share the EmpolyeeResponse result type.
 */
package com.talterix.lastmilemanagment.retrofit;

import com.talterix.lastmilemanagment.model.MasterReq;
import com.talterix.lastmilemanagment.model.MasterRes;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpDataDetail;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpDataRqst;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpRqst;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpolyeeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WorkingInterface {

    /**
     * The response is a bare JSON array, mapped to a List of MasterRes.
     */
    @POST("api/App/GetMasters")
    Call<List<MasterRes>> getMasters(
            @Body MasterReq req1
    );

    @POST("api/EmployeeWellBeing/EmployeeRequests")
    Call<EmpolyeeResponse> PostEmployeeRequests(
            @Body EmpRqst req1
    );

    @POST("api/EmployeeWellBeing/GetAllEmployeesRequest")
    Call<EmpDataDetail> GetEmployeeRequests(
            @Body EmpDataRqst req1
    );

    @POST("api/EmployeeWellBeing/DeleteEmployeeRequestStatus")
    Call<EmpolyeeResponse> DeleteEmpRequest(
            @Body EmpDelRqst req1
    );
}
