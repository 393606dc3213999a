package com.braleto.waiyuan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.PrefUtils;

/**
 * Four-tab bottom bar. The tab views, current index and user type are static, so every instance
 * shares them, and setIndicator acts on the bar built last.
 */
public class BottomBar extends LinearLayout implements android.view.View.OnClickListener {

    private static View tabViews[];
    private static int currentIndex;//当前索引

    private int initialIndex = 0;//初始化索引

    private ItemClickListener indicateListener;//点击回调事件

    private static final int unselectedColor = Color.parseColor("#AAAAAA");//未选中颜色
    private static final int selectedColor = Color.parseColor("#00a8ff");//选中颜色
    /**
     * "1" gives the second tab the weekly icon and label; "2" gives it the student icon and label.
     */
    private static String userType = "1";

    private BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each new bar starts at tab 0, which initTabs draws in the selected colour to match.
        currentIndex = initialIndex;
        userType = PrefUtils.getString(context, "KEY_USER_TYPE","1");
        this.setOrientation(HORIZONTAL);
        initTabs();
    }

    /**
     * 提供创建标签用的底层方法
     * @param imgSrc 图标资源
     * @param textRes 字符串资源
     * @param textColor 字体颜色
     * @param iconTag 图标标签
     * @param textTag 字符串标签
     * @return tabView
     */
    private View createTabView(int imgSrc, int textRes, int textColor,String iconTag,String textTag){

        LinearLayout tabView = new LinearLayout(getContext());
        // Weight 1.0 makes the tabs share the bar's width equally.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
        tabView.setLayoutParams(params);
        tabView.setOrientation(LinearLayout.VERTICAL);
        tabView.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView img = new ImageView(getContext());
        // reset and setIndicator find the icon and text again by these tags, so the strings must
        // stay "icon_tag_N" and "text_tag_N".
        img.setTag(iconTag);
        LayoutParams imgParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,1.0f);
        img.setLayoutParams(imgParams);
        img.setPadding(5, 5, 5, 5);
        img.setImageResource(imgSrc);
        
        TextView text = new TextView(getContext());
        text.setTag(textTag);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,1.0f);
        text.setLayoutParams(textParams);
        text.setTextColor(textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        text.setText(textRes);

        tabView.addView(img);
        tabView.addView(text);

        return tabView;
    }

    /**
     * 初始化标签
     */
    private void initTabs(){

        tabViews = new View[4];

        tabViews[0] = createTabView(R.mipmap.tab_home_blue,R.string.main_frag_home,selectedColor,"icon_tag_0","text_tag_0");
        // This Integer tag is the tab index that onClick switches on.
        tabViews[0].setTag(0);
        tabViews[0].setOnClickListener(this);
        this.addView(tabViews[0]);

        // userType must be "1" or "2". tabViews[1] is assigned only for those two values before it
        // is used below.
        if (userType.equals("1")){
            tabViews[1] = createTabView(R.mipmap.tab_weekly,R.string.main_frag_weekly,unselectedColor,"icon_tag_1","text_tag_1");
        }

        if (userType.equals("2")){
            tabViews[1] = createTabView(R.mipmap.tab_student,R.string.main_frag_student,unselectedColor,"icon_tag_1","text_tag_1");
        }
        // Color.alpha(0) is 0, so the background is fully transparent.
        tabViews[1].setBackgroundColor(Color.alpha(0));
        tabViews[1].setTag(1);
        tabViews[1].setOnClickListener(this);
        this.addView(tabViews[1]);

        tabViews[2] = createTabView(R.mipmap.tab_interaction,R.string.main_frag_interactive,unselectedColor,"icon_tag_2","text_tag_2");
        tabViews[2].setBackgroundColor(Color.alpha(0));
        tabViews[2].setTag(2);
        tabViews[2].setOnClickListener(this);
        this.addView(tabViews[2]);

        tabViews[3] = createTabView(R.mipmap.tab_my,R.string.main_frag_mine,unselectedColor,"icon_tag_3","text_tag_3");
        tabViews[3].setBackgroundColor(Color.alpha(0));
        tabViews[3].setTag(3);
        tabViews[3].setOnClickListener(this);
        this.addView(tabViews[3]);

    }

    /**
     * 恢复原状
     */
    private static void reset(){

        // Restores the grey icon and text of the tab at currentIndex. It must run before
        // currentIndex changes, or the wrong tab is cleared.
        tabViews[currentIndex].setBackgroundColor(Color.alpha(0));
        switch (currentIndex){
            case 0:
                ImageView img = (ImageView)tabViews[currentIndex].findViewWithTag("icon_tag_0");
                img.setImageResource(R.mipmap.tab_home);

                TextView text = (TextView)tabViews[currentIndex].findViewWithTag("text_tag_0");
                text.setTextColor(unselectedColor);
                break;
            case 1:
                ImageView img1 = (ImageView)tabViews[currentIndex].findViewWithTag("icon_tag_1");
                if (userType.equals("1")) {
                    img1.setImageResource(R.mipmap.tab_weekly);
                }
                if (userType.equals("2")) {
                    img1.setImageResource(R.mipmap.tab_student);
                }
                TextView text1 = (TextView)tabViews[currentIndex].findViewWithTag("text_tag_1");
                text1.setTextColor(unselectedColor);
                break;
            case 2:
                ImageView img2 = (ImageView)tabViews[currentIndex].findViewWithTag("icon_tag_2");
                img2.setImageResource(R.mipmap.tab_interaction);

                TextView text2 = (TextView)tabViews[currentIndex].findViewWithTag("text_tag_2");
                text2.setTextColor(unselectedColor);
                break;
            case 3:
                ImageView img3 = (ImageView)tabViews[currentIndex].findViewWithTag("icon_tag_3");
                img3.setImageResource(R.mipmap.tab_my);

                TextView text3 = (TextView)tabViews[currentIndex].findViewWithTag("text_tag_3");
                text3.setTextColor(unselectedColor);
                break;
        }
    }
    
    /**
     * 指示方法
     * @param index 索引
     */
    public static void setIndicator(int index){

        // Clears the old tab first, while currentIndex still points at it.
        reset();

        // index must be 0 to 3. Each case swaps in the blue icon and selected text colour for that
        // tab.
        switch (index){
            case 0:
                ImageView img = (ImageView)tabViews[index].findViewWithTag("icon_tag_0");
                img.setImageResource(R.mipmap.tab_home_blue);

                TextView text = (TextView)tabViews[index].findViewWithTag("text_tag_0");
                text.setTextColor(selectedColor);
                break;
            case 1:
                ImageView img1 = (ImageView)tabViews[index].findViewWithTag("icon_tag_1");
                if (userType.equals("1")) {
                    img1.setImageResource(R.mipmap.tab_weekly_blue);
                }
                if (userType.equals("2")) {
                    img1.setImageResource(R.mipmap.tab_student_blue);
                }
                TextView text1 = (TextView)tabViews[index].findViewWithTag("text_tag_1");
                text1.setTextColor(selectedColor);
                break;
            case 2:
                ImageView img2 = (ImageView)tabViews[index].findViewWithTag("icon_tag_2");
                img2.setImageResource(R.mipmap.tab_interaction_blue);

                TextView text2 = (TextView)tabViews[index].findViewWithTag("text_tag_2");
                text2.setTextColor(selectedColor);
                break;
            case 3:
                ImageView img3 = (ImageView)tabViews[index].findViewWithTag("icon_tag_3");
                img3.setImageResource(R.mipmap.tab_my_blue);

                TextView text3 = (TextView)tabViews[index].findViewWithTag("text_tag_3");
                text3.setTextColor(selectedColor);
                break;
        }

        // Stored last so the next reset clears this tab.
        currentIndex = index;

    }
    public void setOnIndicateListener(ItemClickListener indicateListener) {

        this.indicateListener = indicateListener;
    }

    @Override
    public void onClick(View v) {

        // With no listener set, taps change nothing, not even the highlight.
        if (indicateListener != null){

            switch ((Integer)v.getTag()){

                case 0:
                    // Tapping the already selected tab is ignored. The listener is told before the
                    // highlight moves.
                    if (currentIndex != 0){
                        indicateListener.onItemClick(v, 0);
                        setIndicator(0);
                    }
                    break;
                case 1:
                    if (currentIndex != 1){
                        indicateListener.onItemClick(v, 1);
                        setIndicator(1);
                    }
                    break;
                case 2:
                    if (currentIndex != 2){
                        indicateListener.onItemClick(v, 2);
                        setIndicator(2);
                    }
                    break;
                case 3:
                    if (currentIndex != 3){
                        indicateListener.onItemClick(v, 3);
                        setIndicator(3);
                    }
                    break;
            }

        }

    }
}
