/*
 * Shows one question and its answers, identified by the ID extra. initData creates five response
 * handlers tied to this activity and requests the question. bindDetail then fills the header,
 * builds the answer adapter and calls loadAnswers, which asks for a page of answers in sortType
 * order and reports to detailCallback. Three tabs set sortType to "1", "2" or "3" and reload.
 * Collect calls collect or cancelCollect depending on isCollected, and only the owner sees the
 * delete and supplement controls. Supplementing or answering opens SupplyAndAnswerQuestionActivity
 * with request 1000, and a result of 1000 requests the question again.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.QuestionAnswerAdapter;
import com.braleto.waiyuan.adapter.QuestionTypeAdapter2;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.Question;
import com.braleto.waiyuan.model.QuestionTypeRow;
import com.braleto.waiyuan.view.PullToRefreshView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

// 问题详情
public class QuestionDetailActivity extends BaseActivity implements View.OnClickListener {


    @ViewInject(id = R.id.topBar)
    private TopBar topBar;

    @ViewInject(id = R.id.gridType)
    private GridView typeGrid;
    /**
     * Created only when the question has type ids. Otherwise the grid keeps whatever adapter it
     * had.
     */
    private QuestionTypeAdapter2 typeAdapter;

    @ViewInject(id = R.id.tvQuestionDetailName)
    private TextView nameView;
    @ViewInject(id = R.id.tvQuestionDetailTitle)
    private TextView titleView;
    @ViewInject(id = R.id.tvQuestionDetailTime)
    private TextView timeView;
    @ViewInject(id = R.id.tvQuestionDetailContent)
    private TextView contentView;
    @ViewInject(id = R.id.tvQuestionDetailTeacher)
    private TextView teacherView;
    @ViewInject(id = R.id.tvQuestionDetailComment)
    private TextView commentView;
    @ViewInject(id = R.id.tvQuestionDetailCollect)
    TextView collectView;
    @ViewInject(id = R.id.tvQuestionDetailDelete)
    private TextView deleteView;
    @ViewInject(id = R.id.listQuestionDetail)
    private ListView detailList;
    QuestionAnswerAdapter answerAdapter;
    List<com.braleto.waiyuan.model.AnswerInfo> answers;

    /**
     * Handlers made in initData: detailCallback gets answer pages, replyCallback gets praise,
     * deleteCallback gets deletion, and collectCallback gets both collect and uncollect.
     */
    private ResponseHandler detailCallback;
    private ResponseHandler replyCallback;
    private ResponseHandler deleteCallback;
    private ResponseHandler collectCallback;
    /**
     * Answer order sent to questionAnswer, set by the teacher, zan and new tabs. It starts at "1",
     * matching the teacher tab.
     */
    private String sortType = "1";
    /**
     * Package-private and never assigned in this class. bindDetail uses both flags for the owner
     * controls and the collect icon, and onClick uses isCollected to choose between collect and
     * cancel.
     */
    boolean isOwner;
    boolean isCollected;
    @ViewInject(id = R.id.ivQuestionDetailPhoto)
    private ImageView photoView;
    /**
     * Replaced in bindDetail for each question, depending on isPublic and the asker's gender.
     */
    private DisplayImageOptions options;
    private ImageLoader imageLoader;
    /**
     * Read from the ID extra in initData and sent with every request this screen makes.
     */
    String questionId;
    @ViewInject(id = R.id.tvDetailTabTeacher)
    private TextView tabTeacherText;
    @ViewInject(id = R.id.tvDetailTabTeacherDriver)
    private TextView tabTeacherDriver;
    @ViewInject(id = R.id.tvDetailTabZan)
    private TextView tabZanText;
    @ViewInject(id = R.id.tvDetailTabZanDriver)
    private TextView tabZanDriver;
    @ViewInject(id = R.id.tvDetailTabNew)
    private TextView tabNewText;
    @ViewInject(id = R.id.tvDetailTabNewDriver)
    private TextView tabNewDriver;
    @ViewInject(id = R.id.tvQuestionDetailSupplyDriver)
    private TextView supplyDriverView;
    @ViewInject(id = R.id.tvQuestionDetailSupplyContent)
    private TextView supplyContentView;
    @ViewInject(id = R.id.llQuestionDetailSupply)
    private LinearLayout supplyLayout;

    @ViewInject(id = R.id.pullToRefreshView)
    PullToRefreshView pullToRefresh;
    @ViewInject(id = R.id.scrollView)
    ScrollView detailScroll;

    /**
     * Chooses the collect icon when checked and collect1 otherwise. The bounds must be set because
     * setCompoundDrawables does not size the drawable itself.
     */
    final void setCollectIcon(Context context, TextView btnText, boolean isChecked) {
        Drawable icon;
        if (isChecked) {
            icon = context.getResources().getDrawable(R.mipmap.collect);
        } else {
            icon = context.getResources().getDrawable(R.mipmap.collect1);
        }
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        btnText.setCompoundDrawables(icon, null, null, null);
    }

    /**
     * Fills every header view from question and starts the first answer request. questionType is a
     * comma-separated list of integer ids, each turned into a name by QuestionTypeRow.getNameById
     * for the grid; for example, "2,5" gives a two-name grid. Integer.parseInt throws on any id
     * that is not numeric.
     */
    void bindDetail(Question question) {
        // Besides an empty value, the literal text "null" also counts as having no types.
        if (!StringUtils.isEmpty(question.questionType) && question.questionType.length() > 0 && !question.questionType.equals("null")) {
            String[] ids = question.questionType.split(",");
            String[] names = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                names[i] = new QuestionTypeRow().getNameById(Integer.parseInt(ids[i]));
            }
            typeAdapter = new QuestionTypeAdapter2(context, names);
            typeGrid.setAdapter(typeAdapter);
        }
        // A new adapter is built on every bind and loadAnswers runs right after. Re-binding after
        // onActivityResult therefore also reloads the answers.
        answerAdapter = new QuestionAnswerAdapter(this, R.layout.item_question_detail_answer, question.askPersonName);
        detailList.setAdapter(answerAdapter);
        loadAnswers();

        titleView.setText(question.questionTitle);
        timeView.setText(question.createTime);
        contentView.setText(question.questionContent);
        teacherView.setText(question.teacherNum);
        commentView.setText(question.answerNum);
        collectView.setText(question.collectNum);
        if (!StringUtils.isEmpty(question.supplyContent)) {
            supplyDriverView.setVisibility(View.VISIBLE);
            supplyContentView.setVisibility(View.VISIBLE);
            supplyContentView.setText(question.supplyContent);
        } else {
            supplyDriverView.setVisibility(View.GONE);
            supplyContentView.setVisibility(View.GONE);
        }

        if (isOwner) {
            deleteView.setVisibility(View.VISIBLE);
            supplyLayout.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
            supplyLayout.setVisibility(View.GONE);
        }

        setCollectIcon(context, collectView, isCollected);

        // When isPublic is "1", the asker's photo loads with a placeholder chosen by gender, where
        // "0" picks the girl image. Any other value uses the symbol image options and no photo
        // URI. Both fields must be non-null because equals is called on them.
        if (question.isPublic.equals("1")) {
            if (question.askPersonGender.equals("0")) {
                options = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_girl_big);
            } else {
                options = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_boy_big);
            }
            imageLoader.displayImage(question.askPersonPhoto, photoView, options);
        } else {
            options = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_symbol);
            imageLoader.displayImage("", photoView, options);
        }
        nameView.setText(question.askPersonName);
    }

    /**
     * Asks for one page of answers in the current sortType. The page number is the inherited
     * pageIndex, turned into a string by concatenation.
     */
    final void loadAnswers() {
        new ApiClient().questionAnswer(context, questionId, sortType, "" + pageIndex, detailCallback);
    }

    /**
     * Posts QuestionDetailUpdateTask so the list update runs on the UI thread, whichever thread
     * calls this method.
     */
    final void onAnswersLoaded() {
        runOnUiThread(new QuestionDetailUpdateTask(this));
    }

    /**
     * Position recorded by submitComment before its request is sent.
     */
    int replyIndex = 0;

    /**
     * Sends a praise request whose payload is the comment argument. position is stored first, so
     * it is already set when any response arrives.
     */
    public void submitComment(int position, String comment) {
        replyIndex = position;
        new ApiClient().praise(context, comment, replyCallback);
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.question_detail));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new QuestionDetailBackListener(this));

        // The tab rows and the answer row have no injected fields, so they are found by id here.
        findViewById(R.id.llDetailTabTeacher).setOnClickListener(this);
        findViewById(R.id.llDetailTabZan).setOnClickListener(this);
        findViewById(R.id.llDetailTabNew).setOnClickListener(this);
        supplyLayout.setOnClickListener(this);
        collectView.setOnClickListener(this);
        findViewById(R.id.llQuestionDetailAnswer).setOnClickListener(this);
        deleteView.setOnClickListener(this);

        // bindDetail calls imageLoader.displayImage, so the loader must be set before the question
        // response is handled.
        imageLoader = ImageLoader.getInstance();
        options = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_boy_big);

        pullToRefresh.setOnHeaderRefreshListener(new QuestionDetailRefreshListener(this));

        pullToRefresh.setOnFooterRefreshListener(new QuestionDetailLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        // requestCallback receives the question itself, and each of the other handlers serves one
        // kind of request.
        requestCallback = new QuestionDetailInfoCallback(this, context, true);
        replyCallback = new QuestionDetailAnswerCountCallback(this, context, true);
        detailCallback = new QuestionDetailAnswersCallback(this, context, true);
        deleteCallback = new QuestionDetailDeleteCallback(this, context, true);
        collectCallback = new QuestionDetailFollowCallback(this, context, false);

        // The ID extra is required, because getExtras is dereferenced without a null check.
        questionId = getIntent().getExtras().getString("ID");
        new ApiClient().questionDetail(context, questionId, requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_question_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this screen's request 1000 with result 1000 causes a reload. startRefresh runs
        // before the question is requested again.
        if (requestCode == 1000 && resultCode == 1000) {
            startRefresh();
            new ApiClient().questionDetail(context, questionId, requestCallback);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvQuestionDetailCollect:
                // Chooses collect or cancelCollect from the current isCollected value. Both report
                // to the same collectCallback.
                if (!isCollected) {
                    new ApiClient().collect(context, questionId, collectCallback);
                } else {
                    new ApiClient().cancelCollect(context, questionId, collectCallback);
                }
                break;
            case R.id.tvQuestionDetailDelete:
                // Sends the delete request straight away, and deleteCallback handles the result.
                new ApiClient().deleteMyQuestion(context, questionId, deleteCallback);
                break;
            case R.id.llQuestionDetailSupply: {
                Intent intent = new Intent(context, SupplyAndAnswerQuestionActivity.class);
                // TYPE 1 opens the supplement mode and TYPE 2 the answer mode. Both use request
                // 1000, so a result from either one reloads the question.
                intent.putExtra("TYPE", 1);
                intent.putExtra("ID", questionId);
                startActivityForResult(intent, 1000);
                break;
            }
            case R.id.llQuestionDetailAnswer: {
                Intent intent = new Intent(context, SupplyAndAnswerQuestionActivity.class);
                intent.putExtra("TYPE", 2);
                intent.putExtra("ID", questionId);
                startActivityForResult(intent, 1000);
                break;
            }
            // Each tab turns its own label blue, grays the other two and shows only its own
            // divider. It then sets sortType and calls startRefresh before loadAnswers.
            case R.id.llDetailTabTeacher:
                tabTeacherText.setTextColor(getResources().getColor(R.color.main_blue));
                tabZanText.setTextColor(getResources().getColor(R.color.main_gray));
                tabNewText.setTextColor(getResources().getColor(R.color.main_gray));
                tabTeacherDriver.setVisibility(View.VISIBLE);
                tabZanDriver.setVisibility(View.GONE);
                tabNewDriver.setVisibility(View.GONE);

                sortType = "1";
                startRefresh();
                loadAnswers();
                break;

            // Zan tab: answers are requested with sortType "2".
            case R.id.llDetailTabZan:
                tabTeacherText.setTextColor(getResources().getColor(R.color.main_gray));
                tabZanText.setTextColor(getResources().getColor(R.color.main_blue));
                tabNewText.setTextColor(getResources().getColor(R.color.main_gray));
                tabTeacherDriver.setVisibility(View.GONE);
                tabZanDriver.setVisibility(View.VISIBLE);
                tabNewDriver.setVisibility(View.GONE);

                sortType = "2";
                startRefresh();
                loadAnswers();
                break;

            // New tab: answers are requested with sortType "3".
            case R.id.llDetailTabNew:
                tabTeacherText.setTextColor(getResources().getColor(R.color.main_gray));
                tabZanText.setTextColor(getResources().getColor(R.color.main_gray));
                tabNewText.setTextColor(getResources().getColor(R.color.main_blue));
                tabTeacherDriver.setVisibility(View.GONE);
                tabZanDriver.setVisibility(View.GONE);
                tabNewDriver.setVisibility(View.VISIBLE);

                sortType = "3";
                startRefresh();
                loadAnswers();
                break;

            default:
                break;
        }
    }
}
