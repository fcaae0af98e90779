/*
 * Home screen: wires the drawer, title bar and setting rows to other screens and dialogs, and on
 * first launch seeds default preferences and keyword rows. onCreate runs initView before anything
 * else, then the signature check, then the first-run defaults, then shows the CutView floating
 * view if overlay permission is granted and its stored switch is on. onResume re-reads the
 * unfollow count, the AsSDK check, the float switch and the version from stored state, so changes
 * made on other screens appear on return. Plain layouts go through the onClick switch, while the
 * title bar and the MyNameDetailView rows have their own listeners.
 */
package com.ixbenex.xlistcancel.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yyfloatviewlibrary.YYFloatViewSDK;
import com.ixbenex.xlistcancel.AD.ADSDK;
import com.ixbenex.xlistcancel.AD.MyApp;
import com.ixbenex.xlistcancel.App.FloatEnum;
import com.ixbenex.xlistcancel.AsSDK.AsSDK;
import com.ixbenex.xlistcancel.Bean.SQL.TagBean;
import com.ixbenex.xlistcancel.Bean.SQL.TagBeanSqlUtil;
import com.ixbenex.xlistcancel.R;
import com.ixbenex.xlistcancel.Util.ActivityUtil;
import com.ixbenex.xlistcancel.Util.DataUtil;
import com.ixbenex.xlistcancel.Util.DebugUtli;
import com.ixbenex.xlistcancel.Util.EditDialogUtil;
import com.ixbenex.xlistcancel.Util.LayoutDialogUtil;
import com.ixbenex.xlistcancel.Util.MathUtils;
import com.ixbenex.xlistcancel.Util.PhoneUtil;
import com.ixbenex.xlistcancel.Util.RandomUtil;
import com.ixbenex.xlistcancel.Util.TimeUtils;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.SignEnum;
import com.youyi.yyviewsdklibrary.View.MyNameDetailView;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    private TitleBarView mIdTitleBar;
    private MyNameDetailView mIdFloatLayout;
    private LinearLayout mIdRemain;
    private ImageView mIdLogo;
    private LinearLayout mIdBtQuetion;
    private TextView mIdVersion;
    private LinearLayout mIdBtUpdate;
    private LinearLayout mIdServer;
    private View mIdServerLine;
    private LinearLayout mIdPrivate;
    private TextView mIdBtExit;
    private LinearLayout mIdLeft;
    private DrawerLayout mIdDrawlayout;
    private TextView mIdTipMsg;
    private LinearLayout mIdTipLayout;
    private MyNameDetailView mBtWord;
    private MyNameDetailView mBtTime;
    private MyNameDetailView mBtSwip;
    private MyNameDetailView mBtJump;
    private MyNameDetailView mBtHistory;
    /**
     * Reused by the two web-page clicks; each click overwrites it before starting the activity.
     */
    private Intent mIntent;
    private LinearLayout mBtShareList;
    private LinearLayout mBtShareSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_pro);
        initView();
        // In non-debug builds the app exits when YYSDK's signature check against SignEnum.yuchuang
        // fails.
        if (!DebugUtli.isDebugVersion(MyApp.getContext())) {
            if (!YYSDK.getInstance().isRightSign(SignEnum.yuchuang)) {
                MyApp.getInstance().exit();
            }
        }
        // Runs once: the first-run flag is cleared right after the defaults are stored. CutView
        // starts at (300, 300), and PauseView at the screen center from half of MyApp.mWidth and
        // mHeight, e.g. 1080 by 1920 gives (540, 960).
        if (DataUtil.getFirstData(MyApp.getContext())) {
            DataUtil.setlocation(this, FloatEnum.CutView, 300, "X");
            DataUtil.setlocation(this, FloatEnum.CutView, 300, "Y");
            DataUtil.setlocation(this, FloatEnum.PauseView, MyApp.mWidth / 2, "X");
            DataUtil.setlocation(this, FloatEnum.PauseView, MyApp.mHeight / 2, "Y");
            DataUtil.setSize(this, 150);
            DataUtil.setAlpha(this, 1000);

            DataUtil.setFirstData(MyApp.getContext(), false);
            {
                // Seven default keyword rows, each stamped with the current time.
                TagBeanSqlUtil.getInstance().add(new TagBean(null, "已关注", TimeUtils.getCurrentTime()));
                TagBeanSqlUtil.getInstance().add(new TagBean(null, "关注", TimeUtils.getCurrentTime()));
                TagBeanSqlUtil.getInstance().add(new TagBean(null, "回关", TimeUtils.getCurrentTime()));
                TagBeanSqlUtil.getInstance().add(new TagBean(null, "互相关注", TimeUtils.getCurrentTime()));
                TagBeanSqlUtil.getInstance().add(new TagBean(null, "确定取消", TimeUtils.getCurrentTime()));
                TagBeanSqlUtil.getInstance().add(new TagBean(null, "取消关注", TimeUtils.getCurrentTime()));
                TagBeanSqlUtil.getInstance().add(new TagBean(null, "不再关注", TimeUtils.getCurrentTime()));

            }

        }

        // The floating view needs both overlay permission and the stored switch; it is registered
        // with MyApp, then shown in YYFloatViewSDK under the enum's string name as key.
        if (YYPerUtils.hasOp()) {
            if (DataUtil.getShowBall(MyApp.getContext())) {
                MyApp.getInstance().showFloatView(FloatEnum.CutView);
                YYFloatViewSDK.getInstance().show(FloatEnum.CutView.toString());

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a count changed here or elsewhere is shown from storage.
        mBtTime.setDetail("当前取关次数：" + DataUtil.getSwipNum(MyApp.getContext()));
        // The tip layout is visible only while AsSDK.checkAs reports false; tapping it opens the
        // explanation dialog.
        if (AsSDK.getInstance().checkAs(MyApp.getContext())) {
            mIdTipLayout.setVisibility(View.GONE);
        } else {
            mIdTipLayout.setVisibility(View.VISIBLE);
        }
        // The switch is re-synced from storage, which also undoes the forced unchecked state set
        // when permission was missing.
        mIdFloatLayout.setChecked(DataUtil.getShowBall(MyApp.getContext()));
        mIdVersion.setText(getString(R.string.now_version) + getVersion());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds an ACTION_SENDTO mail intent whose body holds the brand, model, Android version and
     * the PhoneUtil.getIMEI value, with the app version in the subject. Any exception, such as no
     * app to handle the intent, shows a warning toast instead.
     */
    private void sendMail() {
        try {

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            String content = getString(R.string.pbb) + PhoneUtil.getBrand() + "\n" +
                    getString(R.string.pdn) + PhoneUtil.getModel() + "\n" +
                    "【手机版本】: Android" + PhoneUtil.getSystemVersion() + "\n" +
                    "【用户信息】:" + PhoneUtil.getIMEI(MyApp.getContext()) + "\n" +
                    getString(R.string.qsn);
            intent.setData(Uri.parse("mailto:feedback@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.bmd) + getVersion());
            intent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.warning(getString(R.string.pnsp));
            e.printStackTrace();
        }
    }

    /**
     * Returns this package's versionName, or an empty string on any exception, so callers that
     * append it show only their label.
     */
    private String getVersion() {
        try {
            String packageName = getPackageName();
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_share_list:
                YYSDK.getInstance().jumpShareList(this);
                break;
            case R.id.bt_share_sdk:
                YYSDK.getInstance().jumpShareSDK(this);
                break;
            // The dialog opens the AsSDK settings only when the confirm button is pressed; cancel
            // does nothing.
            case R.id.id_tip_layout:
                LayoutDialogUtil.showSureDialog(MainActivity.this, "开启说明", "无障碍——已下载的服务——批量取关助手——找到后打开即可", true, false, "取消", "前往开启", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isOK) {
                        if (isOK) {
                            AsSDK.getInstance().openAs(MyApp.getContext());
                        }
                    }
                });
                break;
            case R.id.id_bt_exit:
                // Exiting goes through MyApp.exit only after the user confirms.
                LayoutDialogUtil.showSureDialog(MainActivity.this, "温馨提示", "您是否要退出APP?", true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isOK) {
                        if (isOK) {
                            MyApp.getInstance().exit();
                        }
                    }
                });
                break;
            case R.id.id_private:
                // Both policy pages open WebViewActivity with "title" and "url" extras, the url
                // built from ADSDK.HOST plus the page path.
                mIntent = new Intent(this, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
                break;
            case R.id.id_server:
                mIntent = new Intent(this, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
                break;
            case R.id.id_bt_quetion:
                sendMail();
                break;
            case R.id.id_bt_update:
                // The update entry only shows a fixed toast; nothing is checked.
                ToastUtil.info("已经是最新版！");
                break;
            default:
                break;
        }
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdFloatLayout = findViewById(R.id.id_float_layout);
        mIdRemain = findViewById(R.id.id_remain);
        mIdLogo = findViewById(R.id.id_logo);
        mIdBtQuetion = findViewById(R.id.id_bt_quetion);
        mIdVersion = findViewById(R.id.id_version);
        mIdBtUpdate = findViewById(R.id.id_bt_update);
        mIdServer = findViewById(R.id.id_server);
        mIdServerLine = findViewById(R.id.id_server_line);
        mIdPrivate = findViewById(R.id.id_private);
        mIdBtExit = findViewById(R.id.id_bt_exit);
        mIdLeft = findViewById(R.id.id_left);
        mIdDrawlayout = findViewById(R.id.id_drawlayout);
        mIdTipMsg = findViewById(R.id.id_tip_msg);
        mIdTipLayout = findViewById(R.id.id_tip_layout);
        mBtWord = findViewById(R.id.bt_word);
        mBtTime = findViewById(R.id.bt_time);
        mBtSwip = findViewById(R.id.bt_swip);
        mBtJump = findViewById(R.id.bt_jump);
        mBtHistory = findViewById(R.id.bt_history);
        mBtShareList = findViewById(R.id.bt_share_list);
        mBtShareSdk = findViewById(R.id.bt_share_sdk);

        // Only these eight views route to onClick; the rows and title bar below use their own
        // listeners.
        mBtShareList.setOnClickListener(this);
        mBtShareSdk.setOnClickListener(this);
        mIdTipLayout.setOnClickListener(this);
        mIdBtQuetion.setOnClickListener(this);
        mIdBtUpdate.setOnClickListener(this);
        mIdServer.setOnClickListener(this);
        mIdPrivate.setOnClickListener(this);
        mIdBtExit.setOnClickListener(this);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                // The back icon opens the drawer instead of finishing the activity.
                mIdDrawlayout.openDrawer(Gravity.START);

            }

            @Override
            public void onMenuClick(View view) {
                // With ADSDK.mIsGDT set, settings open at once. Otherwise, when getRandomNum(1, 6)
                // returns 3, an ad is shown first and the callback navigates whatever isFinish is,
                // so the user always reaches the settings screen.
                if (ADSDK.mIsGDT) {
                    ActivityUtil.skipActivity(MainActivity.this, FloatSettingActivity.class);
                } else {
                    if (RandomUtil.getRandomNum(1, 6) == 3) {
                        ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isFinish) {
                                ActivityUtil.skipActivity(MainActivity.this, FloatSettingActivity.class);
                            }
                        });
                    } else {
                        ActivityUtil.skipActivity(MainActivity.this, FloatSettingActivity.class);

                    }
                }

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        mIdFloatLayout.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {

            }

            @Override
            public void onChecked(boolean checked) {
                // With overlay permission the choice is stored and the view shown or hidden.
                // Without it the switch is forced off and the permission screen opened, and the
                // stored value is left unchanged.
                if (YYPerUtils.hasOp()) {
                    DataUtil.setShowBall(MyApp.getContext(), checked);
                    if (checked) {
                        MyApp.getInstance().showFloatView(FloatEnum.CutView);
                        YYFloatViewSDK.getInstance().show(FloatEnum.CutView.toString());
                    } else {
                        YYFloatViewSDK.getInstance().hide(FloatEnum.CutView.toString());
                    }
                } else {
                    ToastUtil.warning("请先打开悬浮权限！");
                    mIdFloatLayout.setChecked(false);
                    YYPerUtils.openOp();
                }
            }
        });
        mBtWord.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, TagListActivity.class);

            }

            @Override
            public void onChecked(boolean checked) {

            }
        });
        mBtTime.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The dialog is prefilled with the stored count; MathUtils.getInt turns the text
                // into the saved number, and the detail line is re-read from storage so it shows
                // what was actually saved.
                EditDialogUtil.getInstance().edit(MainActivity.this, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "取关次数设置", "请输入次数", DataUtil.getSwipNum(MyApp.getContext()) + "", new EditDialogUtil.EditMethod() {
                    @Override
                    public void edit(String s) {
                        DataUtil.setSwipNum(MyApp.getContext(), MathUtils.getInt(s));
                        mBtTime.setDetail("当前取关次数：" + DataUtil.getSwipNum(MyApp.getContext()));
                    }
                }, false);
            }

            @Override
            public void onChecked(boolean checked) {

            }
        });
        mBtSwip.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, SetSwipActivity.class);

            }

            @Override
            public void onChecked(boolean checked) {

            }
        });
        mBtJump.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, JumpListActivity.class);
            }

            @Override
            public void onChecked(boolean checked) {

            }
        });
        mBtHistory.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, HistoryListActivity.class);
            }

            @Override
            public void onChecked(boolean checked) {

            }
        });
    }
}
