/*
 * Declares the server endpoints as Retrofit POST calls, each returning a Call that is run with
 * execute or enqueue. Every method but getToken takes a model object that Gson writes as the JSON
 * body. Paths with a leading slash resolve from the host root, and the others from the base URL's
 * path. The two forms agree only while that path is just "/".
 */
package com.talterix.lastmilemanagment.retrofit;

import com.talterix.lastmilemanagment.model.AndroidIdPost;
import com.talterix.lastmilemanagment.model.GetAppIntoRes;
import com.talterix.lastmilemanagment.model.MasterReq;
import com.talterix.lastmilemanagment.model.MasterRes;
import com.talterix.lastmilemanagment.model.Otp.Otp_Res;
import com.talterix.lastmilemanagment.model.Otp.Otp_post;
import com.talterix.lastmilemanagment.model.Password.FirstTime_Res;
import com.talterix.lastmilemanagment.model.Password.FirstTime_post;
import com.talterix.lastmilemanagment.model.Password.PasswordRes;
import com.talterix.lastmilemanagment.model.Password.Password_post;
import com.talterix.lastmilemanagment.model.PunchInTimeResponse.PunchInTimePost;
import com.talterix.lastmilemanagment.model.PunchInTimeResponse.PunchInTimeRes;
import com.talterix.lastmilemanagment.model.RequestNotification;
import com.talterix.lastmilemanagment.model.ResultNotificationResponse;
import com.talterix.lastmilemanagment.model.ResultRes;
import com.talterix.lastmilemanagment.model.TicketCallModel.TicketReq;
import com.talterix.lastmilemanagment.model.TicketCallModel.TicketReq1;
import com.talterix.lastmilemanagment.model.TicketCallModel.TicketRes;
import com.talterix.lastmilemanagment.model.TicketCallModel.TicketSubmitRes;
import com.talterix.lastmilemanagment.model.TicketCallModel.callReq;
import com.talterix.lastmilemanagment.model.TicketCallModel.callres;
import com.talterix.lastmilemanagment.model.UserAttendance.UserAttendaceReq;
import com.talterix.lastmilemanagment.model.UserAttendance.UserAttendanceDetail;
import com.talterix.lastmilemanagment.model.login.LoginPost;
import com.talterix.lastmilemanagment.model.login.LoginResponse;
import com.talterix.lastmilemanagment.model.mappedLocation.LocationModel;
import com.talterix.lastmilemanagment.model.mappedLocation.LocationPost;
import com.talterix.lastmilemanagment.model.punchInOutModel.LastThreeAttendanceResult;
import com.talterix.lastmilemanagment.model.punchInOutModel.PunchingModel;
import com.talterix.lastmilemanagment.model.punchInOutModel.YesterdayAttendancePost;
import com.talterix.lastmilemanagment.model.punchInOutModel.YesterdayDistanceResponse;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.model.userLocationPost.UserLocationPostModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * The body is a raw form string. Only the plain client in APIClient has the Scalars converter
     * that sends it as-is; Gson parses the reply into TokenResponse.
     */
    @POST("token")
    Call<TokenResponse> getToken(@Body String body);

    /**
     * No leading slash, like GetMasters and GetActiveUsersLast7DayAttendance, so this path
     * resolves relative to the base URL's path.
     */
    @POST("API/User/UserLogin")
    Call<LoginResponse> getLogin(@Body LoginPost post);


    /**
     * The reply must be a JSON array, because Gson reads it into a List; a single object would
     * fail to parse.
     */
    @POST("api/App/GetMasters")
    Call<List<MasterRes>> getMasters(@Body MasterReq req);

    /**
     * Sends PunchingModel and parses the reply into ResultRes, the same reply type that
     * getSaveUserLatLong uses.
     */
    @POST("/api/Attendence/PunchInTime")
    Call<ResultRes> getPunchIn(@Body PunchingModel model);

    //Get Distance Travelled Yesterday
    @POST("/api/Attendence/GetDistanceYesterday")
    Call<YesterdayDistanceResponse> getYesterdayDistance(@Body YesterdayAttendancePost post);

    //Get the last 3 days attendance
    @POST("/api/Attendence/GetLastThreePunchIn")
    Call<LastThreeAttendanceResult> getLastThreeAttendance(@Body YesterdayAttendancePost post);

//Get Dpdc list
    @POST("/api/Attendence/GetLocationDPDC")
    Call<List<LocationModel>> getLocationList(@Body LocationPost models);

    /*Save user location*/
    @POST("/api/Attendence/SaveLatLongAfterPunchIn")
    Call<ResultRes> getSaveUserLatLong(@Body UserLocationPostModel model);

    //App Info
    @POST("/api/App/Info")
    Call<GetAppIntoRes> getAppObject(@Body YesterdayAttendancePost postObj);
    /**
     * Expects a single JSON object in reply, while the next call expects an array.
     */
    @POST("/api/PolicyNotification/PolicyNotification")
    Call<ResultNotificationResponse> GetPolicyNotification(@Body RequestNotification requestNotification);

    /**
     * The body is UserAttendaceReq, and the reply must be a JSON array of UserAttendanceDetail.
     */
    @POST("api/Attendence/GetActiveUsersLast7DayAttendance")
    Call<List<UserAttendanceDetail>> GetUsersLast7DayAttendance(@Body UserAttendaceReq postObj);
//DeviceID
    @POST("/API/User/CheckDevice")
    Call<LoginResponse> postAndroidId(@Body AndroidIdPost post);

    ///Punch-in time
    @POST("/api/Attendence/GetPunchInTime")
    Call<PunchInTimeRes> getPunchInTime(@Body PunchInTimePost punchInPost);

    ///Calling Module
    @POST("api/App/CallSupport")
    Call<callres> getContactDetails(@Body callReq callreq);


    //Password Module

    @POST("/api/Attendence/GetOtpAttendance")
    Call<FirstTime_Res> getOtp(@Body FirstTime_post post);

    /**
     * postOtp and passChange hit the same PasswordChange path. They differ only in the body class
     * sent and the class the reply is parsed into.
     */
    @POST("/api/Attendence/PasswordChange")
    Call<Otp_Res> postOtp(@Body Otp_post post);

    /**
     * Same path as postOtp, so a change to that path must be made in both declarations.
     */
    @POST("/api/Attendence/PasswordChange")
    Call<PasswordRes> passChange(@Body Password_post post);


    ///TICKET_RAISE
    @POST("api/App/TicketRaised")
    Call<TicketSubmitRes> riseTicket(@Body TicketReq post);

    ///TICKET_RAISE_RESPONSE
    @POST("api/App/TicketRaisedResponse")
    Call<List<TicketRes>> responseTicket(@Body TicketReq1 post);
}
