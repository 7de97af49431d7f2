package com.lanvinor.tihochat.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the login container.
 */
public class LoginFragment extends Fragment {
}
