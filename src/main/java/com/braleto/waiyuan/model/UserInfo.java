/*
 * Holds the signed-in user's session and profile for both students and teachers, filled in one
 * pass by parseJson from a single JSON object. Besides copying strings and numbers, parseJson
 * applies defaults for appId, planId and signStatus, builds practiceList from PlanInfo entries,
 * and derives planStatus by comparing the current time with the plan's first and last day.
 * saveTodayPlanStatus repeats that comparison for given times and stores the result in preferences
 * instead of the field. The gender helpers map between codes, labels and icons.
 */
package com.braleto.waiyuan.model;

import android.content.Context;
import android.util.Log;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.DateUtils;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 当前用户信息实体类
 */
public class UserInfo extends BaseBean {
    public String session;
    public String uid;
    public String nickName;
    public String headImgUrl;
    public String sex;
    public String mobile;
    public String userType;
    public String preJobEduReadStatus;
    public String regType;
    public String binding;
    /**
     * Starts as "0", and parseJson writes "0" again when the response value is empty, so an empty
     * value is replaced rather than kept.
     */
    public String appId = "0";
    public String planId = "0";
    public String regCheckStatus;
    public String topMessage;
    public String step;
    public String todaySignDate;
    public String todaySignAddress;//签到地点
    public String todaySignLongitude;//签到的经度
    public String todaySignLatitude;//签到的纬度
    public String signStatus;
    public List practiceList;
    public String planName;

    //=========================学生信息====================
    public String stuName;//学生姓名
    public String stuNum;//学号
    public String gender;//性别
    public String age;//年龄
    public String identification;//证件号码
    public String phone;//手机号码
    public String email;//邮箱
    public String qq;
    public String wechat;
    public String homeAddress;//家庭住址
    public String province;
    public String city;
    public String area;
    public String addressRange;//住址范围
    /**
     * Boxed Long, but optLong yields 0 for a missing key, so after parseJson it holds 0 rather
     * than null.
     */
    public Long startTime;
    public Long endTime;
    public String educational;//学历
    public String department;//院系
    public String professionName;//专业
    public String grade;
    public String className;
    public long birthday;

    public String companyLongitude;//公司经度
    public String companyLatitude;//公司纬度

    public String guardianName;//监护人姓名
    public String relation;//关系
    public String guardianPhone;//监护人手机
    public String activeStatus;
    public String guardianJob;//监护人工作单位
    public long planStartTime;//实习计划开始时间
    /**
     * Rewritten by parseJson to the last second of the end day, so after parsing it no longer
     * holds the value sent.
     */
    public long planEndTime;//实习计划范围 结束时间

    /**
     * These four audit values come from optInt, which gives 0 when the key is missing or not a
     * number.
     */
    public int practiceAudit;
    public int attendAudit;
    public int weeklyAudit;
    public int summAudit;

    public int protocolStatus;

    /**
     * Not read from JSON; computed at the end of parseJson from the plan times and the clock.
     */
    public int planStatus;//今日实习状态，0：没有计划，1：计划未开始，2：计划进行中，3：计划已结束
    public int practiceStatus;

    public String schoolId;
    //===========================老师信息===================
    public String teacherName;
    public String position;
    public String jobTitle;

    public String course;
    public String teachingLife;
    public String dataAuth;//数据权限


    public UserInfo parseJson(JSONObject object) {
        if (object != null) {
            userType = object.optString("userType");
            this.preJobEduReadStatus = object.optString("preJobEduReadStatus");
            this.regType = object.optString("regType");
            this.binding = object.optString("binding");
            this.appId = !StringUtils.isEmpty(object.optString("appId")) ? object.optString("appId") : "0";
            this.planId = !StringUtils.isEmpty(object.optString("planId")) ? object.optString("planId") : "0";
            this.regCheckStatus = object.optString("regCheckStatus");
            this.topMessage = object.optString("topMessage");
            this.step = object.optString("step");
            this.todaySignDate = object.optString("todaySignDate");
            this.todaySignAddress = object.optString("todaySignAdress");
            this.todaySignLongitude = object.optString("todatSignLongitude");
            this.todaySignLatitude = object.optString("todatSignLatitude");
            // A missing or empty signStatus becomes "2".
            this.signStatus = !StringUtils.isEmpty(object.optString("signStatus")) ? object.optString("signStatus") : "2";
            JSONArray array = object.optJSONArray("priacticeList");
            // practiceList stays null, not an empty list, when priacticeList is absent or empty;
            // otherwise it holds PlanInfo.fromJson's result for each element in order.
            if (array != null && array.length() > 0) {
                practiceList = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    PlanInfo planInfo = new PlanInfo();
                    practiceList.add(planInfo.fromJson(array.optJSONObject(i)));
                }
            }
            this.planName = object.optString("planName");
            this.uid = object.optString("uid");
            this.session = object.optString("session");
            this.mobile = object.optString("mobile");
            this.nickName = object.optString("nickName");
            this.headImgUrl = object.optString("headimgurl");
            this.sex = object.optString("sex");
            // optLong turns a missing birthday into 0.
            this.birthday = object.optLong("birthday");
            this.schoolId = object.optString("schoolId");
            this.teacherName = object.optString("teacherName");
            this.position = object.optString("position");
            this.jobTitle = object.optString("jobTitle");
            this.educational = object.optString("educational");
            this.course = object.optString("course");
            this.teachingLife = object.optString("teachingLife");
            this.dataAuth = object.optString("dataAuth");
            this.practiceAudit = object.optInt("practiceAudit");
            this.attendAudit = object.optInt("attendAudit");
            this.weeklyAudit = object.optInt("weeklyAudit");
            this.summAudit = object.optInt("summAudit");
            this.department = object.optString("depName");
            this.professionName = object.optString("proName");
            this.grade = object.optString("grade");
            this.className = object.optString("className");
            this.stuName = object.optString("stuName");
            this.stuNum = object.optString("stuNum");
            this.gender = object.optString("gener");
            this.age = object.optString("age");
            this.identification = object.optString("identification");
            this.phone = object.optString("phone");
            this.email = object.optString("email");
            this.qq = object.optString("QQ");
            this.wechat = object.optString("wechat");
            this.homeAddress = object.optString("homeAddress");
            this.province = object.optString("province");
            this.city = object.optString("city");
            this.area = object.optString("area");
            this.addressRange = object.optString("addressRange");
            this.startTime = object.optLong("startTime");
            this.endTime = object.optLong("endTime");
            this.companyLongitude = object.optString("companyAddresslon");
            this.companyLatitude = object.optString("companyAddresslat");
            this.guardianName = object.optString("guardianName");
            this.relation = object.optString("relation");
            this.guardianPhone = object.optString("guardianPhone");
            this.activeStatus = object.optString("activeStatus");
            this.guardianJob = object.optString("guardianJob");
            this.planStartTime = object.optLong("planStartTime");
            this.planEndTime = object.optLong("planEndTime");
            this.protocolStatus = object.optInt("protocolStatus");
            this.practiceStatus = object.optInt("practiceStatus");
            // Both times 0, which is also what two missing keys give, means no plan; if only one
            // is 0 the date arithmetic below still runs.
            if (planStartTime == 0 && planEndTime == 0) {
                planStatus = 0;
            } else {
                // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the
                // comparison works on whole calendar days.
                String start_String = DateUtils.formatDate(planStartTime, "yyyy-MM-dd");
                String end_String = DateUtils.formatDate(planEndTime, "yyyy-MM-dd");
                Long start_long = DateUtils.parseDate(start_String);
                // 23*3600*1000 + 59*60*1000 + 59*1000 = 86,399,000 ms, moving the end to 23:59:59
                // of its day so the whole last day counts as inside the plan.
                Long end_long = DateUtils.parseDate(end_String) + 23 * 3600 * 1000 + 59 * 60 * 1000 + 59 * 1000;
                // Overwriting planEndTime here means later readers see the extended end, not the
                // value from the response.
                planEndTime = end_long;
                Long currentTime_long = System.currentTimeMillis();
                // The three checks are separate and strict: with start_long 1000, end_long 5000
                // and now 3000 the status is 2; when now equals start_long or end_long exactly,
                // none match and planStatus keeps its earlier value, 0 on a new instance.
                if (currentTime_long < start_long) {
                    planStatus = 1;//计划未开始
                }
                if (currentTime_long > end_long) {
                    planStatus = 3;//计划已结束
                }
                if (currentTime_long > start_long && currentTime_long < end_long) {
                    planStatus = 2;//计划进行中
                }
            }
            // Logs the derived status at error level on every parse.
            Log.e("UserInfo", "实习状态=" + planStatus);
            return this;
        } else {
            return null;
        }
    }

    public String genderText(String value) {
        // "1" gives 男 and any other value, including "", gives 女; a null value throws
        // NullPointerException.
        return value.equals("1") ? "男" : "女";
    }

    public String genderCode(String value) {
        // Inverse of genderText: 男 gives "1" and any other label "0", so "0" and 女 round-trip.
        return value.equals("男") ? "1" : "0";
    }

    public int genderIconRes(String state) {
        // Either the code "1" or the label 男 selects the man icon; the non-short-circuit |
        // evaluates both equals calls, and anything else selects the woman icon.
        return (state.equals("1")) | (state.equals("男")) ? R.mipmap.icon_man : R.mipmap.icon_woman;
    }

    /**
     * 判断并保存当前实习状态
     */
    public void saveTodayPlanStatus(Context context, long planStartTime, long planEndTime) {
        // Local variable shadowing the field: the field planStatus is not changed, and the result
        // goes only to preferences.
        int planStatus = 0;
        if (planStartTime == 0 && planEndTime == 0) {
            planStatus = 0;
        } else {
            String start_String = DateUtils.formatDate(planStartTime, "yyyy-MM-dd");
            String end_String = DateUtils.formatDate(planEndTime, "yyyy-MM-dd");
            long start_long = DateUtils.parseDate(start_String);
            // Same 86,399,000 ms offset as in parseJson, moving the end to the last second of its
            // day.
            long end_long = DateUtils.parseDate(end_String) + 23 * 3600 * 1000 + 59 * 60 * 1000 + 59 * 1000;
            long currentTime_long = System.currentTimeMillis();
            Log.e("UserInfo", "start_String=" + start_String + "|end_String=" + end_String + "|start_long=" + start_long + "|end_long=" + end_long + "|currentTime_long=" + currentTime_long);
            if (currentTime_long < start_long) {
                planStatus = 1;//计划未开始
            }
            if (currentTime_long > end_long) {
                planStatus = 3;//计划已结束
            }
            // Same strict comparisons as parseJson, but here a time exactly on either bound leaves
            // the local value at 0.
            if (currentTime_long > start_long && currentTime_long < end_long) {
                planStatus = 2;//计划进行中
            }
        }
        Log.e("UserInfo", "实习状态=" + planStatus);
        // Stored under the key PLAN_STATUS with the codes 0 to 3 listed on the planStatus field.
        PrefUtils.save(context, "PLAN_STATUS", planStatus);
    }
}
