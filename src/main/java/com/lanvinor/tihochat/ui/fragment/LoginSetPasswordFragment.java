package com.lanvinor.tihochat.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the login container.
 */
public class LoginSetPasswordFragment extends Fragment {
}
