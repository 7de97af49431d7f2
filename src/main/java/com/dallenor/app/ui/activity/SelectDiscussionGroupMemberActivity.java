/*
 * Inflates the member-picking layout through data binding and titles the screen as a group chat.
 */
package com.dallenor.app.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import mobi.obreto.gsp.R;

/**
 * Picks the members of a discussion group; "select_more_member_action" says what the choice is
 * for ("create_discussion_group").
 */
public class SelectDiscussionGroupMemberActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept.
        DataBindingUtil.setContentView(this, R.layout.activity_select_discussion_group_members);
        setTitle(R.string.Group_chat);
    }
}
