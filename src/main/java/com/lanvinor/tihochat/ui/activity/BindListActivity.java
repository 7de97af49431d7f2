/*
 * Shows the user's bindings from the static TihoChatMainActivity.bindInfoList in a recycler view
 * and lets the user open one, switch to one or remove one. The screen never owns that list.
 * initContentView, onResume and the RxBus handler each re-read the static field and hand it to
 * BindAdapter, whose item listener calls back into OnClickListener, OnLongClickListener and
 * OnDeleteListener. A long press marks one binding current, saves it to preferences and posts
 * POST_UPDATE_BIND. A delete goes through a confirm dialog to asyncdeleteBindFriends, and the
 * shared callback then removes the entry from the static list at the position saved in
 * deleteposion.
 */
package com.lanvinor.tihochat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dallenor.core.common.rxbus.RxBus;
import com.dallenor.core.common.rxbus.entity.BusData;
import com.dallenor.core.component.view.progressdialog.ProgressDialog;
import com.dallenor.core.component.view.progressdialog.ProgressDialogFactory;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.logic.impl.ContactLogicImpl;
import com.lanvinor.tihochat.base.ToolBarActivity;
import com.lanvinor.tihochat.entity.BindInfo;
import com.lanvinor.tihochat.ui.adapter.BindAdapter;
import com.lanvinor.tihochat.ui.diaglog.NormalDialog;
import com.lanvinor.tihochat.ui.diaglog.NormalDialogUtils;

import java.util.List;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.proto.CommonDataProtos;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;
import mobi.obreto.gsp.common.utils.ToastUtils;
import mobi.obreto.gsp.databinding.ActivityBindlistBinding;
import mobi.obreto.gsp.ui.dialog.AlertDialog;

import rx.Subscription;
import rx.functions.Action1;

public class BindListActivity extends ToolBarActivity<ActivityBindlistBinding> implements BindAdapter.BindItemListener{


    /**
     * This is always last read from TihoChatMainActivity.bindInfoList, so a removal from the
     * static list in the delete callback also changes what this field and the adapter see.
     */
    private List<BindInfo> bindInfos;
    private BindAdapter mbindAdapter;

    private Subscription bindsub;
    /**
     * Null until onCreateOptionsMenu runs; onOptionsItemSelected only fires after that, so both
     * menu fields are set by the time they are used there.
     */
    private MenuItem  EditMenu;//新的编辑按钮
    private MenuItem  ComplateMenu;//完成按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //我的绑定发生变化，看看是不是要更新
        bindsub= RxBus.subscribe(new Action1<BusData>() {
            @Override
            public void call(BusData busData) {
                if(("POST_UPDATE_BIND".equals(busData.getType())||"POST_UPDATE_BYNEWLIST".equals(busData.getType()))&&mbindAdapter!=null){
                    bindInfos= TihoChatMainActivity.bindInfoList;
                    mbindAdapter.setBindInfos(bindInfos);
                    mbindAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bindsub.unsubscribe();
        // Closes the unbind progress dialog if the screen goes away while a delete request is
        // still pending.
        dismissProgress();
    }


    @Override
    public void initContentView() {

        // Created here because the delete confirm in OnDeleteListener uses it, so initContentView
        // must have run before any delete.
        mIContactLogic = new ContactLogicImpl(this);

        bindInfos= TihoChatMainActivity.bindInfoList;
        // With a null list no adapter is set, so the bus handler, onResume, the menu and the delete
        // callback have nothing to refresh.
        if(bindInfos!=null){
            mbindAdapter=new BindAdapter(bindInfos);
            mbindAdapter.setBindItemListener(this);
            binding.recyclerView.setAdapter(mbindAdapter);
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bindlist;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_bind_edit, menu);
        EditMenu = menu.findItem(R.id.edit);
        ComplateMenu=menu.findItem(R.id.complete);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only one of edit and complete is visible at a time; the adapter's edit mode, when there
            // is an adapter, follows the visible one.
            case R.id.edit:
                EditMenu.setVisible(false);
                ComplateMenu.setVisible(true);
                if(mbindAdapter!=null){
                    mbindAdapter.setIsEdit(true);
                }
                return true;
            case R.id.complete:
                EditMenu.setVisible(true);
                ComplateMenu.setVisible(false);
                if(mbindAdapter!=null){
                    mbindAdapter.setIsEdit(false);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void OnClickListener(int position) {

        Intent intent=new Intent();
        // position indexes bindInfos, which matches the adapter only while both hold the same
        // list; BindInfoActivity receives the entry under the extra key info.
        intent.putExtra("info",bindInfos.get(position));
        intent.setClass(this, BindInfoActivity.class);
        startActivity(intent);
    }

    @Override
    public void OnLongClickListener(int position) {
        AlertDialog mdialog=new AlertDialog(this);

        final BindInfo info=bindInfos.get(position);


        mdialog.setContent(getString(R.string.chang_bind, info.nickname));


        mdialog.setPositiveButton(getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改选定绑定的用户
                GSPSharedPreferences.getInstance().setBindUser(info);

                // Clears the flag on every binding before setting it on the chosen one, so only
                // the chosen entry stays marked current.
                for(BindInfo bindInfo:bindInfos){
                    bindInfo.iscurrent=false;
                }
                info.iscurrent=true;
                mdialog.dismiss();
                mbindAdapter.notifyDataSetChanged();//刷新一下
                //发一个变更绑定的消息
                RxBus.post(new BusData("POST_UPDATE_BIND",1));
            }
        });
        mdialog.setNegativeButton(getString(R.string.cancel), null);
        mdialog.show();

    }



    private IContactLogic mIContactLogic;
    private int deleteposion=-1;

    @Override
    public void OnDeleteListener(final int deleteposion) {
        // Saved in the field, which the parameter shadows, because the request callback runs later
        // and needs to know which row to remove.
        this.deleteposion=deleteposion;
        final BindInfo bindInfo=bindInfos.get(deleteposion);//绑定的用户信息
        // Example: an admin whose otherSmartBinds holds 2 entries gets the single-button warning.
        // An admin with 1 entry, or any non-admin, gets the confirm dialog instead.
        if(bindInfo.admin&&bindInfo.otherSmartBinds.size()>1){//管理员且还有其他绑定者时只提示，不允许解绑
            normalDialog = NormalDialogUtils.createRedNormalDialog(this, "解除绑定","你是唯一管理员，解除绑定前请将管理员\n权限移交给他人！否则不能解绑!", null, "确定", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    normalDialog.dismiss();
                }
            });
        }else {
            normalDialog = NormalDialogUtils.createNormalDialog(this, "解除绑定","解除绑定后，您将不能再操作关爱用户的设备了", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    normalDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Progress is shown before the request and dismissed in both onSuccess and
                    // onError.
                    normalDialog.dismiss();
                    ShowProgress();

                    mIContactLogic.asyncdeleteBindFriends(GSPSharedPreferences.getInstance().getToken(), bindInfo.bindToken, callBack);
                }
            });
        }
        // normalDialog is one shared field, and the button listeners read it when clicked, so they
        // dismiss whichever dialog was last built here.
        if(!normalDialog.isShowing()){
            normalDialog.show();
        }



    }

    NormalDialog normalDialog;

    private ProgressDialog mProgressDialog;
    /**
     * One callback serves every delete; it finds the row from deleteposion rather than from the
     * response.
     */
    private final SimpleLogicCallBack<CommonDataProtos.CommonDataResultProto> callBack = new SimpleLogicCallBack<CommonDataProtos.CommonDataResultProto>() {
        @Override
        public void onSuccess(CommonDataProtos.CommonDataResultProto commonDataResultProto) {
            super.onSuccess(commonDataResultProto);
            dismissProgress();
            if(commonDataResultProto.getCode()==ProtoConstant.SUCCESS_CODE) {//解绑成功,删除bindinfoList中的用户对应项
                // The bounds check skips a position that no longer fits the list, such as -1
                // before any delete or an index past a list shrunk by a bus update during the
                // request. On success the adapter is notified and POST_BIND_LIST and
                // POST_BIND_REMOVE are posted on the bus.
                if(deleteposion>=0&&deleteposion<bindInfos.size()){
                    TihoChatMainActivity.bindInfoList.remove(deleteposion);
                    ToastUtils.showShort(R.string.unbind_success);
                    mbindAdapter.notifyDataSetChanged();
                    RxBus.post(new BusData("POST_BIND_LIST",1));

                    RxBus.post(new BusData("POST_BIND_REMOVE",1));

                }

            }else {//解绑失败
                ToastUtils.showShort(R.string.unbind_failed);
            }
        }

        @Override
        public void onError(Object o) {
            super.onError(o);
            dismissProgress();
            ToastUtils.showShort(R.string.unbind_failed);
        }
    };


    private void dismissProgress(){
        if(mProgressDialog!=null&&mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    private void ShowProgress(){
        // Built once and reused, so repeated deletes share one dialog; the isShowing check keeps a
        // second call from showing it again.
        if(mProgressDialog==null){
            mProgressDialog=ProgressDialogFactory.newInstance(this,getString(R.string.loading));
        }
        if(!mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the static list on every return to the screen, since that public field can
        // change outside this screen. With no adapter, as when the list was null at start, nothing
        // is refreshed.
        if(mbindAdapter!=null){
            bindInfos= TihoChatMainActivity.bindInfoList;
            mbindAdapter.setBindInfos(bindInfos);
            mbindAdapter.notifyDataSetChanged();
        }

        // The banner follows the isbindlistshow preference, which is checked again on each resume.
        if(GSPSharedPreferences.getInstance().isbindlistshow()){
            binding.bannerView.setVisibility(View.VISIBLE);
        }else {
            binding.bannerView.setVisibility(View.GONE);
        }
    }
}
