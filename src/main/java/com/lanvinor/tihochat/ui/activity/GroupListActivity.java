/*
 * Hosts the group chat list for the signed-in user. onCreate fetches the account logic, builds
 * ChatSessiongroupFragment with the current user's uid and places it in the container. It then
 * sets up a toolbar whose add_group item opens member selection with the create_discussion_group
 * action.
 */
package com.lanvinor.tihochat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dallenor.app.ui.activity.SelectDiscussionGroupMemberActivity;
import com.dallenor.app.ui.fragment.ChatSessiongroupFragment;
import com.dallenor.core.component.activity.BaseAppCompatActivity;
import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.logic.IAccountLogic;

import javax.inject.Inject;

import mobi.obreto.gsp.R;

public class GroupListActivity extends BaseAppCompatActivity {

    Toolbar mToolbar;

    ChatSessiongroupFragment chatSessiongroupFragment;

    @Inject
    IAccountLogic mAccountLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        // Taken straight from the app component, so the field is set before the next line reads
        // the current user's uid from it.
        mAccountLogic = DaggerApplication.getAppComponent().getAccountLogic();

        chatSessiongroupFragment = ChatSessiongroupFragment.newInstance(mAccountLogic.getCurrentUser().getUserInfo().getUid());

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container,  chatSessiongroupFragment).commitAllowingStateLoss();

        initToolbar();
    }

    private void initToolbar(){
        mToolbar = findViewById(R.id.toolbar);

        // The toolbar keeps its own menu: as the action bar it would have it rebuilt, add_group lost.
        mToolbar.setTitle(getString(R.string.Group_chat));
        mToolbar.getMenu().clear();
        mToolbar.inflateMenu(R.menu.fragment_group_list);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                 // Every item click returns true, so the click counts as handled even for ids
                 // other than add_group.
                 if(R.id.add_group == id){
                    Intent intent = new Intent(GroupListActivity.this, SelectDiscussionGroupMemberActivity.class);
                    intent.putExtra("select_more_member_action", "create_discussion_group");
                    startActivity(intent);
                }
                return true;
            }
        });
    }
}
