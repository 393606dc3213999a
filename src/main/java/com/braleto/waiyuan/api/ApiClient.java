/*
 * Sends the app's server requests. Each public method copies its arguments into form parameters
 * under fixed keys, then hands them with a relative endpoint path to the private postRequest
 * helper. postRequest adds a JSON block of device and user fields, some read from preferences at
 * send time, and posts to BASE_URL plus the path. Each post uses a new FinalHttp client with a 30
 * second timeout. Every public method returns void, so the server's answer reaches the caller only
 * through the ResponseHandler wrapped in a RequestCallBack. parseResult turns a response text into
 * an ApiResponse and falls back to an empty one.
 */
package com.braleto.waiyuan.api;

import android.content.Context;

import com.braleto.waiyuan.model.ScoreItem2;
import com.braleto.waiyuan.model.ItemGroup;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.SummaryDetail;
import com.braleto.waiyuan.model.PracticePlan;
import com.braleto.waiyuan.util.AppUtil;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装请求方法
 */
public class ApiClient {

    /**
     * The waiyuan.api system property can replace the base address; when it is not set, the
     * fallback string is used. Paths are appended with plain concatenation and none of them starts
     * with a slash, so the base must end in one. For example, login posts to the base plus
     * "login.app?actionMethod=login".
     */
    static final String BASE_URL = System.getProperty("waiyuan.api", "http://api.example/");

    /** 请求参数的封装 */
    private static void postRequest(final Context context, AjaxParams params, String url, final ResponseHandler handler) {
        // The common header is rebuilt on every call, so requesttime and the user fields reflect
        // the moment of sending, not the moment this class was loaded.
        JSONObject appBaseInfo = new JSONObject();
        try {
            // deviceId, deviceName, language, networkType, apptype, appid and model are fixed
            // literals. They are the same whatever the real device or connection is.
            appBaseInfo.put("deviceId", "1");
            appBaseInfo.put("deviceName", "android");
            // Milliseconds since the epoch are sent as decimal text; a value of 12345 becomes
            // "12345".
            appBaseInfo.put("requesttime", System.currentTimeMillis() + "");
            appBaseInfo.put("language", "chinese");
            // version and appversion carry the same value, so AppUtil.getVersionName is called
            // twice on each request.
            appBaseInfo.put("version", AppUtil.getVersionName(context));
            appBaseInfo.put("appversion", AppUtil.getVersionName(context));
            appBaseInfo.put("devicefrom", "");
            appBaseInfo.put("networkType", "3G");
            appBaseInfo.put("apptype", "android");
            appBaseInfo.put("appid", "7");
            // userId, userType and session are read from preferences on each send, so values
            // stored after a login take effect on the next request. The first two default to an
            // empty string, while session uses the one-argument lookup. If any lookup yields null,
            // JSONObject.put removes that key instead of storing a null.
            appBaseInfo.put("userId", PrefUtils.getString(context, "KEY_UID", ""));
            appBaseInfo.put("userType", PrefUtils.getString(context, "KEY_USER_TYPE", ""));
            appBaseInfo.put("session", PrefUtils.getString(context, "KEY_DEVICE_TOKEN"));
            appBaseInfo.put("model", "androidPhone");
        } catch (JSONException e) {
            // A JSONException only stops the remaining puts. The partly filled object is still
            // attached below and the request is still sent.
            e.printStackTrace();
        }
        // Concatenating with an empty string calls JSONObject.toString, so the server gets the
        // block as compact JSON text in the appBaseInfo form field.
        params.put("appBaseInfo", appBaseInfo + "");

        // A new client is created on every call, so the timeout has to be set on it each time
        // before posting.
        FinalHttp http = new FinalHttp();
        // 30000 milliseconds is 30 seconds.
        http.configTimeout(30000); // 超时30秒
        // The callback is given the same relative url, params object and context that were sent,
        // together with the caller's handler.
        http.post(BASE_URL + url, params, new RequestCallBack(handler, url, params, context));

    }

    /** 服务器返回的文本转成实体 */
    static ApiResponse parseResult(String result) {
        // Starting from an empty ApiResponse means that empty or invalid input still returns an
        // object instead of failing.
        ApiResponse response = new ApiResponse();
        try {
            JSONObject json = new JSONObject(result);
            // An empty object such as {} skips fromJson and returns the default response. Text
            // that is not a JSON object, such as abc, throws in the constructor and is caught
            // below with the same result.
            if (json.length() > 0) {
                // fromJson runs on a second new instance, and its return value replaces the
                // default response.
                response = new ApiResponse().fromJson(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 消息详情
     */
    public void getMessageDetail(Context context, String messageId, ResponseHandler handler){
        // Only messageId is added; the message details come back through handler.
        AjaxParams params = new AjaxParams();
        params.put("messageId",messageId);
        ApiClient.postRequest(context, params, "myMessage.app?actionMethod=getmessageDetail", handler);
    }
    /**
     * 企业评价列表
     */
    public void getEnterpriseAppraise(Context context,String page,ResponseHandler handler){
        // page is a String here and is passed unchanged, unlike getNoticeList, which takes an int
        // and converts it.
        AjaxParams params = new AjaxParams();
        params.put("page",page);
        ApiClient.postRequest(context, params, "enterpriseInfo.app?actionMethod=enterpriseAppraise", handler);
    }

    /**
     * 删除我的提问
     */
    public void deleteMyQuestion(Context context,String questionId,ResponseHandler handler){
        // Sends only questionId. The outcome of the delete is known only when handler is called.
        AjaxParams params = new AjaxParams();
        params.put("questionId",questionId);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=deleteMyQuestion", handler);
    }

    /**
     * 上传头像
     */
    public void uploadHeadface(Context context,String image,ResponseHandler handler){
        // image is sent as an ordinary string form field. This method attaches no file part, so
        // the picture must already be in text form when passed in.
        AjaxParams params = new AjaxParams();
        params.put("image",image);
        ApiClient.postRequest(context, params, "personalInfo.app?actionMethod=uploadHeadface", handler);
    }

    /**
     * 通知公告列表
     */
    public void getNoticeList(Context context,int page,ResponseHandler handler){
        // The int page becomes text by concatenation, so page 2 is sent as "2".
        AjaxParams params = new AjaxParams();
        params.put("page",""+page);
        ApiClient.postRequest(context, params, "notice.app?actionMethod=getNoticeList", handler);
    }

    /**
     * 工作考勤列表
     */
    public void getWorkAttendanceList(Context context,int page,String selectDate,ResponseHandler handler){
        // The selectDate argument is sent under the key type. page is converted from int, so 1
        // becomes "1".
        AjaxParams params = new AjaxParams();
        params.put("page",""+page);
        params.put("type",selectDate);
        ApiClient.postRequest(context, params, "attendance.app?actionMethod=listOfWorkAttendance", handler);
    }

    /**
     * 所有的实习计划
     */
    public void getAllPracticePlans(Context context,ResponseHandler handler){
        // No parameters are added, so the only data sent are the device and user fields inside
        // appBaseInfo.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getAllPracticePlanByDataAuth", handler);
    }

    /**
     * 周报新增和修改
     * @param context
     * @param itemGroup
     * @param subStatus 周报状态
     * @param weeklyId 周报id
     * @param isChange 是否是修改的请求
     * @param img1 上传的文件1
     * @param img2 上传的文件2
     * @param img3 上传的文件3
     * @param handler 网络回调
     */
    public void writeWeeklyTask(Context context, ItemGroup itemGroup,String subStatus,String weeklyId,boolean isChange,String img1,String img2,String img3, ResponseHandler handler) throws JSONException {

        // The eight scalar fields are copied first. stuTaskList is added after them in both
        // branches below, so it is present even when there are no tasks.
        AjaxParams params = new AjaxParams();
        params.put("reportStartDate", itemGroup.reportStartDate);
        params.put("reportEndDate", itemGroup.reportEndDate);
        params.put("summary", itemGroup.summary);
        params.put("subStatus", subStatus);
        params.put("weeklyId", weeklyId);
        params.put("img1", img1);
        params.put("img2", img2);
        params.put("img3", img3);


        // A null or empty taskList sends "[]" instead of leaving stuTaskList out, so the field is
        // still a JSON array.
        if (itemGroup.taskList != null && itemGroup.taskList.size() > 0) {
            JSONArray array = new JSONArray();
            // Each task becomes one object at the same index, keeping the list order. A
            // JSONException from these puts is not caught here; it leaves through the throws
            // clause before postRequest, so nothing is posted.
            for (int i = 0; i < itemGroup.taskList.size(); i++) {
                JSONObject je = new JSONObject();
                je.put("taskId",itemGroup.taskList.get(i).taskId);
                String content = itemGroup.taskList.get(i).taskContent;
                String contentPost = itemGroup.taskList.get(i).content;
                // Edits take the text from content and drop everything up to and including the
                // first full-width colon, while new reports send taskContent as it is. For
                // example, content "任务1：完成设计" becomes "完成设计". Text without that colon is kept
                // whole, because indexOf returns -1 and the substring starts at 0. content must be
                // non-null when isChange is true.
                if(isChange){
                    je.put("taskContent", contentPost.substring(contentPost.indexOf("：") + 1));
                    je.put("taskComplete", itemGroup.taskList.get(i).taskComplete);
                }else{
                    je.put("taskContent", content);
                    je.put("taskComplete", itemGroup.taskList.get(i).taskComplete);
                    // 任务标题（去掉"任务N："），新建的任务由此保存标题
                    String title = itemGroup.taskList.get(i).title;
                    // Only the new-report branch sends taskTitle. title must be non-null here, and
                    // a title without the full-width colon is sent unchanged for the same -1 plus
                    // one reason.
                    je.put("taskTitle", title.substring(title.indexOf("：") + 1));
                }
                // put(i, je) fills indexes 0, 1, 2 in turn, which gives the same array as
                // appending.
                array.put(i, je);
            }
            // array.toString produces compact JSON text for the form field.
            params.put("stuTaskList", array.toString());
        } else {
            params.put("stuTaskList", new JSONArray().toString());
        }
        ApiClient.postRequest(context, params, "weeklyReport.app?actionMethod=writeTask",
                handler);
    }

    /**
     * 新增或修改实习计划
     */
    public void addPracticePlan(Context mCx,PracticePlan data,ResponseHandler handler){
        // data.grade and data.planScore are dereferenced directly, so both must be non-null before
        // this method is called.
        AjaxParams params = new AjaxParams();
        params.put("planId",data.planId);
        params.put("planName",data.name);
        params.put("grade",data.grade.gradeId);
        // classIdsToJson is called on data with data's own classes list. Its result is turned into
        // text by concatenation, so a null result would be sent as the text null.
        params.put("planClassList",""+data.classIdsToJson(data.classes));
        // startTime and endTime are sent through their string form, produced by concatenation,
        // whatever their declared type is.
        params.put("startTime",""+data.startTime);
        params.put("endTime",""+data.endTime);
        params.put("planType",data.planType);
        // data.description is sent under the key otherTypeContent.
        params.put("otherTypeContent",data.description);
        // Each percentage is sent only when its check flag is set, otherwise "0". For example,
        // workChecked false with workPercent 40 sends "0", while weeklyChecked true with
        // weeklyPercent 30 sends "30". This method does not check that the four values add up to
        // any total.
        params.put("workPercent",data.planScore.workChecked?(""+data.planScore.workPercent):"0");
        params.put("weeklyPercent",data.planScore.weeklyChecked?(""+data.planScore.weeklyPercent):"0");
        params.put("appPercent",data.planScore.appChecked?(""+data.planScore.appPercent):"0");
        params.put("sumPercent",data.planScore.sumChecked?(""+data.planScore.sumPercent):"0");
        // tasksToJson works on data's own tasks list, and its result is concatenated into text in
        // the same way as planClassList.
        params.put("planTaskList",""+data.tasksToJson(data.tasks));
        params.put("planContent",data.planContent);
        ApiClient.postRequest(mCx, params, "schoolPracticePlan.app?actionMethod=addPracticePlan", handler);
    }

    /**
     * 保存或提交实习计划总结
     * @param context
     * @param data
     * @param flag 保存或提交标识
     * @param handler
     */
    public void saveOrSubmitSummary(Context context,SummaryDetail data,String flag,ResponseHandler handler){
        // flag is passed through as saveOrSubmit, so one method serves both saving and submitting,
        // depending on the value the caller chooses.
        AjaxParams params = new AjaxParams();
        // All eight fields from data are sent on every call, including ones that did not change.
        params.put("summId",data.summId);
        params.put("planId",data.planId);
        params.put("theme",data.theme);
        params.put("enpIntroduction",data.enpIntroduction);
        params.put("jobIntroduction",data.jobIntroduction);
        params.put("practiceProcess",data.practiceProcess);
        params.put("suggest",data.suggest);
        params.put("content",data.content);
        params.put("saveOrSubmit",flag);
        ApiClient.postRequest(context, params, "practicesummary.app?actionMethod=saveOrSubmitSumm", handler);
    }

    /**
     * 根据实习计划获取班级信息
     */
    public void getClassByPlanId(Context context,String planId,ResponseHandler handler){
        // planId is the only parameter; the class list arrives through handler.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getClassByPlanId", handler);
    }




    /**
     * 修改教师信息
     */
    public void editTeacherInfo(Context context,String type,String content,ResponseHandler handler){
        // type and content are sent as a pair, so each call carries exactly one type and content.
        AjaxParams params = new AjaxParams();
        params.put("type",type);
        params.put("content",content);
        ApiClient.postRequest(context, params, "personalInfo.app?actionMethod=editTeacherPersonalInfo", handler);
    }

    /**
     * 学生列表
     */
    public void getMyStudentList(Context context,String planId,String classId,String page,ResponseHandler handler){
        // All four filters are strings and are passed unchanged, including page.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("classId",classId);
        params.put("page",page);
        ApiClient.postRequest(context, params, "myStudent.app?actionMethod=getMyStudentList", handler);
    }

    /**
     *免考申请列表
     * @param context
     * @param planId
     * @param classId
     * @param checkStatus  审核状态
     * @param page
     * @param handler
     */
    public void getExemptList(Context context,String planId,String classId,String checkStatus,String page,ResponseHandler handler){
        // checkStatus filters the list together with plan, class and page, and all of them are
        // strings passed as given.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("classId",classId);
        params.put("checkStatus",checkStatus);
        params.put("page",page);
        ApiClient.postRequest(context, params, "schoolAttend.app?actionMethod=getExemptList", handler);
    }

    /**
     * 今日签到
     */
    public void todaySignIn(Context context,String attendanceAddress,String attendanceResult,String lon,String lat,String attendanceTime,ResponseHandler handler){
        // lon and lat are sent as addresslon and addresslat. attendanceTime is supplied by the
        // caller and is separate from requesttime in appBaseInfo.
        AjaxParams params = new AjaxParams();
        params.put("attendanceAddress",attendanceAddress);
        params.put("attendanceResult",attendanceResult);
        params.put("addresslon",lon);
        params.put("addresslat",lat);
        params.put("attendanceTime",attendanceTime);
        ApiClient.postRequest(context, params, "attendance.app?actionMethod=todaySignIn", handler);
    }

    /**
     * 保存修改实习日期
     */
    public void changeCurrentPracticeDateSave(Context context,String startDate,String endDate,String changeReason,String province,String city,String address,String map,ResponseHandler handler){
        // map is sent as one string field alongside the province, city and address parts. Its
        // format is whatever the caller builds.
        AjaxParams params = new AjaxParams();
        params.put("startDate",startDate);
        params.put("endDate",endDate);
        params.put("changeReason",changeReason);
        params.put("province",province);
        params.put("city",city);
        params.put("address",address);
        params.put("map",map);
        ApiClient.postRequest(context, params, "practiceApp.app?actionMethod=changeCurrentPracticeDateSave", handler);
    }

    /**
     * 完善个人信息
     */
    public void completePersonInfo(Context context,String nickName,String identificationCard,String email,String qq,String wechat,String province,String city,String address,ResponseHandler handler){
        // The qq argument is sent under the upper-case key QQ; the other keys match their argument
        // names.
        AjaxParams params = new AjaxParams();
        params.put("nickName",nickName);
        params.put("identificationCard",identificationCard);
        params.put("email",email);
        params.put("QQ",qq);
        params.put("wechat",wechat);
        params.put("province",province);
        params.put("city",city);
        params.put("address",address);
        ApiClient.postRequest(context, params, "register.app?actionMethod=completePersonInfo", handler);
    }

    /**
     * 评价企业
     */
    public void stuAppraiseEnterprise(Context context,String enpId,String skillsGrowth,String professionDev,String environment,String salary,String prospects,String feelings,String planId,String appId,ResponseHandler handler){
        // skillsGrowth and professionDev are sent under the lower-case keys skillsgrowth and
        // professiondev. The rating values are strings passed as given.
        AjaxParams params = new AjaxParams();
        params.put("enpId",enpId);
        params.put("skillsgrowth",skillsGrowth);
        params.put("professiondev",professionDev);
        params.put("environment",environment);
        params.put("salary",salary);
        params.put("prospects",prospects);
        params.put("feelings",feelings);
        params.put("planId",planId);
        params.put("appId",appId);
        ApiClient.postRequest(context, params, "myAppraise.app?actionMethod=stuAppraiseEnp", handler);
    }

    /**
     * 进入有实习APP首页
     */
    public void goIntoYouShiXiTop(Context mContext,
                                  String province,String city,String largeIndersty,String smallIndersty,String enterpriseType,String largeDreamJob,String middleDreamJob,String smallDreamJob,String salary,String dreamEnterprise,
                                  ResponseHandler handler){
        // The ten preference fields go under keys named like the arguments, including
        // largeIndersty and smallIndersty without an Id suffix.
        AjaxParams params = new AjaxParams();
        params.put("province",province);
        params.put("city",city);
        params.put("largeIndersty",largeIndersty);
        params.put("smallIndersty",smallIndersty);
        params.put("enterpriseType",enterpriseType);
        params.put("largeDreamJob",largeDreamJob);
        params.put("middleDreamJob",middleDreamJob);
        params.put("smallDreamJob",smallDreamJob);
        params.put("salary",salary);
        params.put("dreamEnterprise",dreamEnterprise);
        ApiClient.postRequest(mContext, params, "register.app?actionMethod=goIntoYouShiXiTop", handler);
    }

    /**
     * 跳槽
     * @param mContext
     * @param handler
     */
    public void changeJob(Context mContext,String changeType,String changeReason,String currentStartTime,String currentEndTime,String enterpriseId,String contactPerson,String contactPhone,String jobInfoId,String startTime,String endTime,String salary,ResponseHandler handler){
        // Eleven string fields describe both the current period and the new job. None of them is
        // checked for emptiness here.
        AjaxParams params = new AjaxParams();
        params.put("changeType",changeType);
        params.put("changeReason",changeReason);
        params.put("currentStartTime",currentStartTime);
        params.put("currentEndTime",currentEndTime);
        params.put("enterpriseId",enterpriseId);
        params.put("contactPerson",contactPerson);
        params.put("contactPhone",contactPhone);
        params.put("jobInfoId",jobInfoId);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("salary",salary);
        ApiClient.postRequest(mContext, params, "enterpriseInfo.app?actionMethod=changeJob", handler);
    }

    /**
     * 绑定学校
     * @param mContext
     * @param handler
     */
    public void bindSchool(Context mContext, String schoolName, String schoolId, String stuName, String sex, String age, String stu_id, String depName, String depId, String grade, String professionName, String professionId, String className, String classId, ResponseHandler handler) {
        // Some arguments get other keys: sex is sent as gender, stu_id as stuNum and
        // professionName as profession.
        AjaxParams params = new AjaxParams();
        params.put("schoolName", schoolName);
        params.put("schoolId", schoolId);
        params.put("stuName", stuName);
        params.put("gender", sex);
        params.put("age", age);
        params.put("stuNum", stu_id);
        params.put("depName", depName);
        params.put("depId", depId);
        params.put("grade", grade);
        params.put("profession", professionName);
        params.put("professionId", professionId);
        params.put("className", className);
        params.put("classId", classId);
        ApiClient.postRequest(mContext, params, "commonUtil.app?actionMethod=bindSchool", handler);
    }

    /**
     * 申请实习企业【提交】
     */
    public void addPracticeApp(Context mContext, String enterpriseId, String jobName, String jobLargeTypeId, String jobMiddleTypeId, String jobSmallTypeId, String jobDuty, String province, String city, String address, String addresslon, String addresslat, String startDate, String endDate, String salary, ResponseHandler handler) {
        // Fourteen string fields are sent. The coordinates go as addresslon and addresslat, the
        // keys todaySignIn also uses.
        AjaxParams params = new AjaxParams();
        params.put("enterpriseId", enterpriseId);
        params.put("jobName", jobName);
        params.put("jobLargeTypeId", jobLargeTypeId);
        params.put("jobMiddleTypeId", jobMiddleTypeId);
        params.put("jobSmallTypeId", jobSmallTypeId);
        params.put("jobDuty", jobDuty);
        params.put("province", province);
        params.put("city", city);
        params.put("address", address);
        params.put("addresslon", addresslon);
        params.put("addresslat", addresslat);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("salary", salary);
        ApiClient.postRequest(mContext, params, "practiceApp.app?actionMethod=addPracticeApp", handler);
    }

    /**
     * 修改退回的实习企业信息
     */
    public void editSaveApp(Context mContext,String planId,String appId, String enterpriseId, String jobName, String jobLargeTypeId, String jobMiddleTypeId, String jobSmallTypeId, String jobDuty, String province, String city, String address, String addresslon, String addresslat, String startDate, String endDate, String salary, ResponseHandler handler) {
        // The fields are the same as in addPracticeApp, plus planId and appId, which identify the
        // existing application.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("appId",appId);
        params.put("enterpriseId", enterpriseId);
        params.put("jobName", jobName);
        params.put("jobLargeTypeId", jobLargeTypeId);
        params.put("jobMiddleTypeId", jobMiddleTypeId);
        params.put("jobSmallTypeId", jobSmallTypeId);
        params.put("jobDuty", jobDuty);
        params.put("province", province);
        params.put("city", city);
        params.put("address", address);
        params.put("addresslon", addresslon);
        params.put("addresslat", addresslat);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("salary", salary);
        ApiClient.postRequest(mContext, params, "practiceApp.app?actionMethod=editSaveApp", handler);
    }

    /**
     * 老师为学生打分
     */
    public void submitScore(Context mContext,String planId,String scoreId,String appId,String stuId, List<ScoreItem2> scoreList,String sumScore,ResponseHandler handler){
        // When StringUtils.isEmpty reports scoreId empty, "0" is sent in its place; any other
        // value passes through.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("scoreId",StringUtils.isEmpty(scoreId)?"0":scoreId);
        params.put("appId",appId);
        params.put("stuId",stuId);
        // A null or empty scoreList still sends scoreList as "[]".
        JSONArray tasksJson = new JSONArray();
        if(scoreList!=null && scoreList.size()>0){
            for(int i=0;i<scoreList.size();i++) {
                // A new ScoreItem2 instance serves only as the converter for each element. A
                // JSONException on one element is caught and the loop goes on.
                // JSONArray.put(index, value) then pads the skipped index with null on the next
                // successful put, so later scores keep their positions. A failure on the last
                // element leaves the array one entry shorter.
                try {
                    tasksJson.put(i, new ScoreItem2().toJson(scoreList.get(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Concatenation calls JSONArray.toString, so scoreList is sent as compact JSON text.
        params.put("scoreList",""+tasksJson);
        params.put("sumScore",sumScore);
        ApiClient.postRequest(mContext, params, "myStudent.app?actionMethod=submitScore", handler);
    }

    /**
     * 老师为学生发消息
     */
    public void sendMessageToSomeOne(Context mContext,JSONArray stuList,String content,ResponseHandler handler){
        // stuList arrives already built as a JSONArray. Concatenation turns it into text, and a
        // null reference would be sent as the text null.
        AjaxParams params = new AjaxParams();
        params.put("stuList",""+stuList);
        params.put("content",content);
        ApiClient.postRequest(mContext, params, "schSendMessage.app?actionMethod=senMessageToSomeOne", handler);
    }
    /**
     * 上岗教育列表
     */
    public void getPreJobEducationList(Context context,int page,ResponseHandler handler){
        // The int page becomes text, so 3 is sent as "3".
        AjaxParams params = new AjaxParams();
        params.put("page",""+page);
        ApiClient.postRequest(context, params, "preJobEducation.app?actionMethod=getPreJobEducationList", handler);
    }

    /**
     * 年级
     */
    public void getGradeByDepId(Context context,ResponseHandler handler){
        // No department or other filter is added here; only the appBaseInfo fields go with this
        // call.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getGradeByDepId", handler);
    }

    /**
     * 根据年级获取计划班级
     */
    public void getPlanClassByDepIdAndGradeId(Context context,String gradeId,ResponseHandler handler){
        // gradeId is the only parameter added.
        AjaxParams params = new AjaxParams();
        params.put("gradeId",gradeId);
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getPlanClassByDepIdAndGradeId", handler);
    }

    /**
     * 审批实习总结
     */
    public void passOrRejectSumm(Context context,String summId,String reason,ResponseHandler handler){
        // summId and reason are the only parameters; this method has no separate pass-or-reject
        // flag.
        AjaxParams params = new AjaxParams();
        params.put("summId",summId);
        params.put("reason",reason);
        ApiClient.postRequest(context, params, "schoolSumm.app?actionMethod=passOrRejectSumm", handler);
    }

    /**
     * 获取实习计划列表
     */
    public void getSchoolPracticePlanList(Context context,String depId,String gradeId,String page,ResponseHandler handler){
        // depId, gradeId and page are strings passed as given.
        AjaxParams params = new AjaxParams();
        params.put("depId",depId);
        params.put("gradeId",gradeId);
        params.put("page",page);
        ApiClient.postRequest(context, params, "schoolPracticePlan.app?actionMethod=getSchoolPracticePlanList", handler);
    }

    /**
     * 获取周报列表
     */
    public void getSchoolWeeklyList(Context context,String planId,String classId,String status,String page,ResponseHandler handler){
        // status filters the weekly reports together with plan, class and page.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("classId",classId);
        params.put("status",status);
        params.put("page",page);
        ApiClient.postRequest(context, params, "schoolWeekly.app?actionMethod=getSchoolWeeklyList", handler);
    }

    /**
     * 编辑个人信息
     */
    public void editPersonalInfo(Context context,String type,String content,String province,String city,String area,ResponseHandler handler){
        // type and content are always sent. province, city and area are added only when
        // StringUtils.isEmpty reports them non-empty, so an empty value leaves its key out instead
        // of sending an empty string.
        AjaxParams params = new AjaxParams();
        params.put("type",type);
        params.put("content",content);
        if(!StringUtils.isEmpty(province)){
            params.put("province",province);
        }
        if(!StringUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if(!StringUtils.isEmpty(area)){
            params.put("area",area);
        }
        ApiClient.postRequest(context, params, "personalInfo.app?actionMethod=editPersonalInfo", handler);
    }

    /**
     * 添加企业
     */
    public void addEnterprise(Context mContext, String enterpriseName, String businessCode, String largeInderstryId, String smallInderstryId, String enterpriseProperty, String province, String city, String address, ResponseHandler handler) {
        // The keys largeInderstryId and smallInderstryId are sent spelled exactly as written.
        AjaxParams params = new AjaxParams();
        params.put("enterpriseName", enterpriseName);
        params.put("businessCode", businessCode);
        params.put("largeInderstryId", largeInderstryId);
        params.put("smallInderstryId", smallInderstryId);
        params.put("enterpriseProperty", enterpriseProperty);
        params.put("province", province);
        params.put("city", city);
        params.put("address", address);
        ApiClient.postRequest(mContext, params, "enterpriseInfo.app?actionMethod=addEnterprise", handler);
    }
    /**
     * 职业目标意向保存
     */
    public void myPracticePurposeSave(Context context,String province,String city ,String largeInderstyId,String smallInderstyId ,String enterpriseType ,String largeDreamJobId ,String middleDreamJobId ,String smallDreamJobId ,String salary ,String dreamEnterprise ,ResponseHandler handler){
        // Keys here carry an Id suffix, such as largeInderstyId, while goIntoYouShiXiTop sends
        // largeIndersty for the matching field.
        AjaxParams params = new AjaxParams();
        params.put("province",province);
        params.put("city",city);
        params.put("largeInderstyId",largeInderstyId);
        params.put("smallInderstyId",smallInderstyId);
        params.put("enterpriseType",enterpriseType);
        params.put("largeDreamJobId",largeDreamJobId);
        params.put("middleDreamJobId",middleDreamJobId);
        params.put("smallDreamJobId",smallDreamJobId);
        params.put("salary",salary);
        params.put("dreamEnterprise",dreamEnterprise);
        ApiClient.postRequest(context, params, "practiceProtocol.app?actionMethod=myPracticePurposeSave", handler);
    }

    /**
     * 获取所有的系别
     */
    public void getAllDepList(Context context,ResponseHandler handler){
        // No parameters of its own are added; only appBaseInfo is sent.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "schoolPracticePlan.app?actionMethod=getAllDepList", handler);
    }

    /**
     * 选题
     */
    public void chooseTask(Context context,String taskId,ResponseHandler handler){
        // taskId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("taskId",taskId);
        ApiClient.postRequest(context, params, "schoolPracticePlan.app?actionMethod=chooseTask", handler);
    }

    /**
     * 周报审核
     */
    public void passOrRejectWeekly(Context context,String weeklyId,String reason,ResponseHandler handler){
        // weeklyId and reason are sent, in the same shape as passOrRejectSumm.
        AjaxParams params = new AjaxParams();
        params.put("weeklyId",weeklyId);
        params.put("reason",reason);
        ApiClient.postRequest(context, params, "schoolWeekly.app?actionMethod=passOrRejectWeekly", handler);
    }

    /**
     * 审核免考
     * @param context
     * @param exemptId 免考ID
     * @param passOrReject 审核结果
     * @param exemptReason 审核原因
     * @param handler
     */
    public void passOrRejectExempt(Context context,String exemptId,String passOrReject,String exemptReason,ResponseHandler handler){
        // passOrReject carries the decision as a string chosen by the caller, next to
        // exemptReason.
        AjaxParams params = new AjaxParams();
        params.put("exemptId",exemptId);
        params.put("passOrReject",passOrReject);
        params.put("exemptReason",exemptReason);
        ApiClient.postRequest(context, params, "schoolAttend.app?actionMethod=passOrRejectExempt", handler);
    }

    /**
     * 根据条件获取总结列表（待审核，已审核）
     */
    public void getSchoolSummList(Context mContext,String planId,String classId,String status,String page,ResponseHandler handler){
        // Uses the same four string filters as getSchoolWeeklyList, on the schoolSumm endpoint.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("classId",classId);
        params.put("status",status);
        params.put("page",page);
        ApiClient.postRequest(mContext, params, "schoolSumm.app?actionMethod=getSchoolSummList", handler);
    }

    /**
     * 获取题目列表
     */
    public void getTaskList(Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "schoolPracticePlan.app?actionMethod=getTaskList", handler);
    }

    /**
     * 分配老师
     */
    public void assignTeacher(Context context,String planId,ResponseHandler handler){
        // planId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        ApiClient.postRequest(context, params, "schoolPracticePlan.app?actionMethod=assignTeacher", handler);
    }

    /**
     * 获取发送信息的列表
     */
    public void getReceiverList(Context context,String planId,String page,ResponseHandler handler){
        // planId and page are strings passed unchanged.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("page",page);
        ApiClient.postRequest(context, params, "schSendMessage.app?actionMethod=getReceiverList", handler);
    }

    /**
     * 评分确认
     */
    public void appraiseScore(Context context,String planId,String scoreId,String appId,ResponseHandler handler){
        // scoreId is passed as given here. Unlike submitScore, this method does not replace an
        // empty id with "0".
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("scoreId",scoreId);
        params.put("appId",appId);
        ApiClient.postRequest(context, params, "myStudent.app?actionMethod=appraiseScore", handler);
    }

    /**
     * 学生已申请的实习单位列表
     */
    public void getPracticeAppList(Context mContext,String planId,String classId,String checkStatus,String page,ResponseHandler handler){
        // checkStatus filters the list together with plan, class and page.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("classId",classId);
        params.put("checkStatus",checkStatus);
        params.put("page",page);
        ApiClient.postRequest(mContext, params, "schoolPracticeApp.app?actionMethod=getPracticeAppList", handler);
    }

    /**
     * 获取所有的行业信息
     */
    public void getInderstryList(Context context,ResponseHandler handler){
        // Adds no parameters; the list comes back through handler.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getInderstryList", handler);
    }

    /**
     * 系别里老师列表
     */
    public void getTeacherListByDepId(Context context,String depId,ResponseHandler handler){
        // depId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("depId",depId);
        ApiClient.postRequest(context, params, "schoolPracticePlan.app?actionMethod=getTeacherListByDepId", handler);
    }

    /**
     * 获取选题的学生的列表
     */
    public void studentSelect(Context context,String planId,String classId,ResponseHandler handler){
        // Sends planId and classId only, with no page parameter.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("classId",classId);
        ApiClient.postRequest(context, params, "schoolPracticePlan.app?actionMethod=studentSelect", handler);
    }

    /**
     *  审批实习单位变更申请
     */
    public void passOrRejectChangeApplication(Context context,String changeAppId,String passOrReject,String changeReason,ResponseHandler handler){
        // changeReason is sent with the passOrReject decision for the given changeAppId.
        AjaxParams params = new AjaxParams();
        params.put("changeAppId",changeAppId);
        params.put("passOrReject",passOrReject);
        params.put("changeReason",changeReason);
        ApiClient.postRequest(context, params, "schoolPracticeApp.app?actionMethod=passOrRejectChangeApplication", handler);
    }

    /**
     *  根据条件获取实习单位变更申请列表
     */
    public void getPracticeAppChangeList(Context context,String planId,String classId,String auditStatus,String page,ResponseHandler handler){
        // The status filter key here is auditStatus, while getPracticeAppList and getExemptList
        // use checkStatus.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        params.put("classId",classId);
        params.put("auditStatus",auditStatus);
        params.put("page",page);
        ApiClient.postRequest(context, params, "schoolPracticeApp.app?actionMethod=getPracticeAppChangeList", handler);
    }

    /**
     * 职业意向列表
     */
    public void getDreamJobList(Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getDreamJobList", handler);
    }

    /**
     * 发送验证码
     * @param context 上下文
     * @param mobile 手机号码
     * @param handler 回调接口
     */
    public void sentIdentifyCode(Context context,String mobile,ResponseHandler handler){
        // The action name in the path has to match the server exactly, including the spelling
        // sentIdentifyCode.
        AjaxParams params = new AjaxParams();
        params.put("mobile",mobile);
        ApiClient.postRequest(context, params, "register.app?actionMethod=sentIdentifyCode", handler);
    }

    /**
     * 校验验证码并进入设置密码
     * @param context 上下文
     * @param mobile 手机号码
     * @param verifiCode 验证码
     * @param handler 回调接口
     */
    public void goIntoSetPassword(Context context, String mobile, String verifiCode, ResponseHandler handler) {
        // mobile and verifiCode are sent together; whether the code was accepted is known only
        // from handler.
        AjaxParams params = new AjaxParams();
        params.put("mobile", mobile);
        params.put("verifiCode", verifiCode);
        ApiClient.postRequest(context, params, "register.app?actionMethod=goIntoSetPassword", handler);
    }

    /**
     *  教师审批实习单位申请
     */
    public void passOrRejectApplication(Context context,String appId,String passOrReject,String rejectReason,ResponseHandler handler){
        // rejectReason is sent with passOrReject for the given appId.
        AjaxParams params = new AjaxParams();
        params.put("appId",appId);
        params.put("passOrReject",passOrReject);
        params.put("rejectReason",rejectReason);
        ApiClient.postRequest(context, params, "schoolPracticeApp.app?actionMethod=passOrRejectApplication", handler);
    }

    /**
     * 完善家长信息
     * @param context 上下文
     * @param guardianName 监护人名称
     * @param phone 手机号
     * @param relation 与学生的关系
     * @param job 职业
     * @param handler 回调接口
     */
    public void completeGuardianInfo(Context context, String guardianName, String phone, String relation, String job, ResponseHandler handler) {
        // Four guardian fields are sent under keys matching the argument names.
        AjaxParams params = new AjaxParams();
        params.put("guardianName", guardianName);
        params.put("phone", phone);
        params.put("relation", relation);
        params.put("job", job);
        ApiClient.postRequest(context, params, "register.app?actionMethod=completeGuardianInfo", handler);
    }

    /**
     *  学校列表
     */
    public void getSchoolList( Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getSchoolList", handler);
    }

    /**
     *  根据学校id获取系列表
     */
    public void getDepList(Context context,String schoolId,ResponseHandler handler){
        // schoolId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("schoolId",schoolId);
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getDepList", handler);
    }

    /**
     * 设置登录密码
     * @param context 上下文
     * @param mobile 手机号码
     * @param password 登录密码
     * @param handler 回调接口
     */
    public void setLoginPassword(Context context, String mobile, String password, ResponseHandler handler) {
        // mobile and password are sent as a pair of plain form fields.
        AjaxParams params = new AjaxParams();
        params.put("mobile", mobile);
        params.put("password", password);
        ApiClient.postRequest(context, params, "register.app?actionMethod=setLoginPassword", handler);

    }

    /**
     * 进入有实习
     * @param context 上下文
     * @param mobile 手机号码
     * @param nickName 姓名
     * @param password 登录密码
     * @param handler 回调接口
     */
    public void goIntoYouShiXi(Context context, String mobile, String nickName, String password, ResponseHandler handler) {
        // Sends mobile, nickName and password to the goIntoYouShiXi action.
        AjaxParams params = new AjaxParams();
        params.put("mobile", mobile);
        params.put("nickName", nickName);
        params.put("password", password);
        ApiClient.postRequest(context, params, "register.app?actionMethod=goIntoYouShiXi", handler);
    }

    /**
     * 申请补请免考
     */
    public void exemption(Context context,String exemptionDate,String exemptionDelayDate,String exemptionReason,String exemptionContent,ResponseHandler handler){
        // The two dates and two text fields are strings; their formats are whatever the caller
        // supplies.
        AjaxParams params = new AjaxParams();
        params.put("exemptionDate",exemptionDate);
        params.put("exemptionDelayDate",exemptionDelayDate);
        params.put("exemptionReason",exemptionReason);
        params.put("exemptionContent",exemptionContent);
        ApiClient.postRequest(context, params, "attendance.app?actionMethod=exemption", handler);
    }

    /**
     * 获取年级列表
     */
    public void getGradeList(Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getGradeList", handler);
    }

    /**
     * 获取专业列表
     */
    public void getProfessionList(Context context,String depId,ResponseHandler handler){
        // depId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("depId",depId);
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getProfessionList", handler);
    }

    /**
     * 按年月获取日历周报
     */
    public void selectCalendarWeekly(Context context,String year,String month,ResponseHandler handler){
        // year and month are strings whose format is set by the caller. They use the keys year and
        // month, while getWorkAttendanceCalendar uses selectYear and selectMonth.
        AjaxParams params = new AjaxParams();
        params.put("year",year);
        params.put("month",month);
        ApiClient.postRequest(context, params, "weeklyReport.app?actionMethod=selectCalendarWeekly", handler);
    }

    /**
     * 登录
     */
    public void login(Context context, String mobile, String password, String type, ResponseHandler handler) {
        // type is sent with mobile and password. appBaseInfo on this call carries whatever user
        // fields preferences hold before login, which may be empty strings.
        AjaxParams params = new AjaxParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("type", type);
        ApiClient.postRequest(context, params, "login.app?actionMethod=login", handler);
    }

    /**
     * 我要提问
     */
    public void askQuestion(Context context, String questionType, String questionTitle, String questionContent, String questionAnonymous, ResponseHandler handler) {
        // questionAnonymous is sent as a string flag together with the type, title and content.
        AjaxParams params = new AjaxParams();
        params.put("questionType", questionType);
        params.put("questionTitle", questionTitle);
        params.put("questionContent", questionContent);
        params.put("questionAnonymous", questionAnonymous);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=askQuestion", handler);
    }

    /**
     * 获取职业意向信息
     */
    public void getMyPracticePurpose(Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "practiceProtocol.app?actionMethod=getMyPracticePurpose", handler);
    }

    /**
     * 获取班级列表
     */
    public void getClassList(Context context,String proId,ResponseHandler handler){
        // The argument is sent under the key proId.
        AjaxParams params = new AjaxParams();
        params.put("proId",proId);
        ApiClient.postRequest(context, params, "commonUtil.app?actionMethod=getClassList", handler);
    }

    /**
     * 免登陆
     * @param userId
     * @param session
     */
    public void loginWithSession(Context context,String userId,String session,ResponseHandler handler){
        // userId and session are sent both as form fields and inside appBaseInfo, where they are
        // read from preferences. The two copies differ if the caller passes other values. The
        // action name LoginWithSeesion is used exactly as spelled.
        AjaxParams params = new AjaxParams();
        params.put("userId",userId);
        params.put("session",session);
        ApiClient.postRequest(context, params, "login.app?actionMethod=LoginWithSeesion", handler);
    }

    /**
     * 所有问题列表
     */
    public void queryAllQuestion(Context context, String problemType, String sequenceType, String page, ResponseHandler handler) {
        // problemType, sequenceType and page are strings passed unchanged.
        AjaxParams params = new AjaxParams();
        params.put("problemType", problemType);
        params.put("sequenceType", sequenceType);
        params.put("page", page);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=queryAllQuestion", handler);
    }

    /**
     * 反馈
     */
    public void feedback(Context context, String description, String image1, String image2, String image3, ResponseHandler handler) {
        // image1 to image3 are plain string fields, as in uploadHeadface, with no file parts
        // attached.
        AjaxParams params = new AjaxParams();
        params.put("description", description);
        params.put("image1", image1);
        params.put("image2", image2);
        params.put("image3", image3);
        ApiClient.postRequest(context, params, "personalInfo.app?actionMethod=feedback", handler);
    }

    /**
     * 获取实习计划总结列表
     */
    public void getPracticePlanSummList(Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "practicesummary.app?actionMethod=getPracticePlanSummList", handler);
    }

    /**
     *  获取验证码（注册）
     */
    public void goIntoSentIdentifyCode(Context context,String mobile,ResponseHandler handler){
        // Sends the same mobile parameter as sentIdentifyCode, but to the goIntoSentIdentifyCode
        // action.
        AjaxParams params = new AjaxParams();
        params.put("mobile",mobile);
        ApiClient.postRequest(context, params, "register.app?actionMethod=goIntoSentIdentifyCode", handler);
    }
    /**
     *  获取我的题目
     */
    public void getMyTask(Context context,String reportStartDate,String reportEndDate,ResponseHandler handler){
        // reportStartDate and reportEndDate are strings in the caller's format.
        AjaxParams params = new AjaxParams();
        params.put("reportStartDate",reportStartDate);
        params.put("reportEndDate",reportEndDate);
        ApiClient.postRequest(context, params, "weeklyReport.app?actionMethod=getMyTask", handler);
    }

    /**
     * 所有回答列表
     * @param context
     * @param questionId 问题ID
     * @param answerType 回答查询类别
     * @param page 分页页码
     * @param handler
     */
    public void questionAnswer(Context context, String questionId, String answerType, String page, ResponseHandler handler) {
        // answerType selects which answers are listed, and page is a string.
        AjaxParams params = new AjaxParams();
        params.put("questionId", questionId);
        params.put("answerType", answerType);
        params.put("page", page);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=questionAnswer", handler);
    }

    /**
     * 告急
     */
    public void sendHelp(Context context, String sosContent, String isSelectSchoolTeacher, String isSelectCompanyTeacher, String isSelectParents, ResponseHandler handler) {
        // The three isSelect fields are strings that mark which recipients are chosen, sent
        // together with sosContent.
        AjaxParams params = new AjaxParams();
        params.put("sosContent", sosContent);
        params.put("isSelectSchoolTeacher", isSelectSchoolTeacher);
        params.put("isSelectCompanyTeacher", isSelectCompanyTeacher);
        params.put("isSelectParents", isSelectParents);
        ApiClient.postRequest(context, params, "attendance.app?actionMethod=sendHelp", handler);
    }

    /**
     * 修改当前实习日期页面数据
     */
    public void changeCurrentPracticeDate(Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "practiceApp.app?actionMethod=changeCurrentPracticeDate", handler);
    }

    /**
     * 我的成绩
     */
    public void myScore(Context context,String planId,ResponseHandler handler){
        // planId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("planId",planId);
        ApiClient.postRequest(context, params, "myScore.app?actionMethod=myScore", handler);
    }
    /**
     * 密码修改
     */
    public void changePassword(Context context,String oldPassword,String newPassword,ResponseHandler handler){
        // oldPassword and newPassword are sent together; the result comes through handler.
        AjaxParams params = new AjaxParams();
        params.put("oldPassword",oldPassword);
        params.put("newPassword",newPassword);
        ApiClient.postRequest(context, params, "personalInfo.app?actionMethod=changePassword", handler);
    }
    /**
     * 我来回答
     */
    public void answerQuestion(Context context,String questionId,String answerQuestionContent,String answerAnonymous,ResponseHandler handler){
        // answerAnonymous is a string flag sent with the answer text for questionId.
        AjaxParams params = new AjaxParams();
        params.put("questionId",questionId);
        params.put("answerQuestionContent",answerQuestionContent);
        params.put("answerAnonymous",answerAnonymous);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=answerQuestion", handler);
    }
    /**
     * 我对企业评价列表
     */
    public void meToEnterpriseAppraiseList(Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "myAppraise.app?actionMethod=meToEnterpriseAppraiseList", handler);
    }
    /**
     * 实习记录列表
     */
    public void practiceRecordList(Context context,String practiceId,ResponseHandler handler){
        // The practiceId argument is sent under the key planId.
        AjaxParams params = new AjaxParams();
        params.put("planId",practiceId);
        ApiClient.postRequest(context, params, "practiceRecord.app?actionMethod=practiceRecordList", handler);
    }

    /**
     * 工作考勤日历
     */
    public void getWorkAttendanceCalendar(Context mContext,String selectYear,String selectMonth,ResponseHandler handler){
        // selectYear and selectMonth are strings in the caller's format.
        AjaxParams params = new AjaxParams();
        params.put("selectYear",selectYear);
        params.put("selectMonth",selectMonth);
        ApiClient.postRequest(mContext, params, "attendance.app?actionMethod=calendarOfWorkAttendance", handler);
    }

    /**
     * 保存新手机号
     */
    public void saveNewPhone(Context context,String mobile,String code,String password,ResponseHandler handler){
        // mobile, code and password are sent together in one request.
        AjaxParams params = new AjaxParams();
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("password",password);
        ApiClient.postRequest(context, params, "personalInfo.app?actionMethod=saveNewPhone", handler);
    }

    /**
     * 企业对我评价列表
     * @param context
     * @param handler
     */
    public void enterpriseToMeAppraise(Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "myAppraise.app?actionMethod=enterpriseToMeAppraise", handler);
    }
    /**
     * 获取实习计划总结详情
     * @param context
     * @param summId 总结计划ID
     */
    public void getPracticeSummaryDetail(Context context,String summId,ResponseHandler handler){
        // summId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("summId",summId);
        ApiClient.postRequest(context, params, "practicesummary.app?actionMethod=getPracticeSummaryDetail", handler);
    }

    /**
     * 补充问题
     */
    public void supplyQuestion(Context context,String questionId,String supplyContent,ResponseHandler handler){
        // supplyContent is sent with questionId.
        AjaxParams params = new AjaxParams();
        params.put("questionId",questionId);
        params.put("supplyContent",supplyContent);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=supplyQuestion", handler);
    }

    /**
     * 上报学生位置
     */
    public void studentLocation(Context context,String addresslon,String addresslat,String address,ResponseHandler handler){
        // The coordinates are strings under addresslon and addresslat, the same keys todaySignIn
        // uses.
        AjaxParams params = new AjaxParams();
        params.put("addresslon",addresslon);
        params.put("addresslat",addresslat);
        params.put("address",address);
        ApiClient.postRequest(context, params, "attendance.app?actionMethod=studentLocation", handler);
    }

    /**
     * 企业信息
     */
    public void getEnterpriseInfo(Context context,ResponseHandler handler){
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "enterpriseInfo.app?actionMethod=getEnterpriseInfo", handler);
    }

    /**
     * 删除周报
     */
    public void deleteWeeklyById(Context context,String reportId,ResponseHandler handler){
        // Sends the key reportId, while getMyReportDetail uses weeklyId for a report.
        AjaxParams params = new AjaxParams();
        params.put("reportId",reportId);
        ApiClient.postRequest(context, params, "weeklyReport.app?actionMethod=deleteWeeklyById", handler);
    }

    /**
     * 忘记密码时，设置新密码
     */
    public void forgetPassword(Context mContext,String mobile,String pwd,ResponseHandler handler){
        // pwd is sent under the key password, to the login.app endpoint.
        AjaxParams params = new AjaxParams();
        params.put("mobile",mobile);
        params.put("password",pwd);
        ApiClient.postRequest(mContext, params, "login.app?actionMethod=forgetPassword", handler);
    }

    /**
     * 搜索问题
     */
    public void searchQuestion(Context context, String keywords, String page, String sequenceType, ResponseHandler handler) {
        // keywords goes with page and sequenceType, all strings.
        AjaxParams params = new AjaxParams();
        params.put("keywords", keywords);
        params.put("page", page);
        params.put("sequenceType", sequenceType);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=searchQuestion", handler);
    }

    /**
     * 岗位信息
     */
    public void getJobInfo(Context context, ResponseHandler handler) {
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "enterpriseInfo.app?actionMethod=getJobInfo", handler);
    }

    /**
     * 撤销或取消审批实习单位
     */
    public void cancelApp(Context context, String appId, ResponseHandler handler) {
        // appId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("appId", appId);
        ApiClient.postRequest(context, params, "practiceApp.app?actionMethod=cancelApp", handler);
    }

    /**
     * 指导老师列表
     */
    public void getGuidanceTeachers(Context context, ResponseHandler handler) {
        // The action in the path is guidanceTeachers.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "personalInfo.app?actionMethod=guidanceTeachers", handler);
    }

    /**
     * 编辑实习单位信息
     */
    public void editApp(Context context, String appId, ResponseHandler handler) {
        // appId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("appId", appId);
        ApiClient.postRequest(context, params, "practiceApp.app?actionMethod=editApp", handler);
    }

    /**
     * 我的周报列表
     */
    public void getMyWeeklyList(Context context, String classId, ResponseHandler handler) {
        // The classId argument is sent under the key planId.
        AjaxParams params = new AjaxParams();
        params.put("planId", classId);
        ApiClient.postRequest(context, params, "weeklyReport.app?actionMethod=getMyWeeklyList", handler);
    }

    /**
     * 免考设置
     */
    public void getExemptionDate(Context context, ResponseHandler handler) {
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "attendance.app?actionMethod=getExemptionDate", handler);
    }

    /**
     * 周报详情
     */
    public void getMyReportDetail(Context context, String weeklyId, ResponseHandler handler) {
        // weeklyId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("weeklyId", weeklyId);
        ApiClient.postRequest(context, params, "weeklyReport.app?actionMethod=getMyReportDetail", handler);
    }

    /**
     * 所有的省份
     */
    public void getProvince(Context context, ResponseHandler handler) {
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "address.app?actionMethod=getProvince", handler);
    }

    /**
     * 我的消息列表
     */
    public void getMyMessage(Context context, String page, ResponseHandler handler) {
        // page is a string passed unchanged.
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        ApiClient.postRequest(context, params, "myMessage.app?actionMethod=getMyMessage", handler);
    }

    /**
     *我的企业列表
     */
    public void getEnterpriseList(Context context, ResponseHandler handler) {
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "enterpriseInfo.app?actionMethod=getEnterpriseList", handler);
    }

    /**
     * 删除消息
     * @param context
     * @param messageId 消息Id
     * @param handler
     */
    public void deleteMessage(Context context,String messageId,ResponseHandler handler){
        // messageId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("messageId", messageId);
        ApiClient.postRequest(context, params, "myMessage.app?actionMethod=deleteMessage", handler);
    }

    /**
     * 岗位列表
     */
    public void getJobList(Context context,ResponseHandler handler) {
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "enterpriseInfo.app?actionMethod=getJobList", handler);
    }

    /**
     * 我收藏的问题列表
     * @param context
     * @param page 分页页码
     * @param handler
     */
    public void myCollectQuestion(Context context, String page, ResponseHandler handler) {
        // page is a string passed unchanged.
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=myCollectQuestion", handler);
    }

    /**
     * 告急求助 列表
     */
    public void getHelpList(Context context, ResponseHandler handler) {
        // Adds no parameters.
        AjaxParams params = new AjaxParams();
        ApiClient.postRequest(context, params, "attendance.app?actionMethod=getHelpList", handler);
    }

    /**
     * 我提问的列表
     * @param context
     * @param page 分页页码
     * @param handler
     */
    public void myQuestion(Context context, String page, ResponseHandler handler) {
        // page is a string passed unchanged.
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=myQuestion", handler);
    }

    /**
     * 收藏问题
     * @param context
     * @param questionId 问题ID
     * @param handler
     */
    public void collect(Context context, String questionId, ResponseHandler handler) {
        // questionId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("questionId", questionId);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=collect", handler);
    }

    /**
     * 取消收藏问题
     * @param context
     * @param questionId 问题ID
     * @param handler
     */
    public void cancelCollect(Context context, String questionId, ResponseHandler handler) {
        // Sends exactly the same parameter as collect; only the action in the path differs.
        AjaxParams params = new AjaxParams();
        params.put("questionId", questionId);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=cancelCollect", handler);
    }

    /**
     * 问题详情
     * @param context
     * @param questionId 问题ID
     * @param handler
     */
    public void questionDetail(Context context, String questionId, ResponseHandler handler) {
        // questionId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("questionId", questionId);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=questionDetail", handler);
    }

    /**
     * 点赞
     * @param context
     * @param answerId 回答ID
     * @param handler
     */
    public void praise(Context context, String answerId, ResponseHandler handler) {
        // answerId is the only parameter.
        AjaxParams params = new AjaxParams();
        params.put("answerId", answerId);
        ApiClient.postRequest(context, params, "interactions.app?actionMethod=praise", handler);
    }
}
