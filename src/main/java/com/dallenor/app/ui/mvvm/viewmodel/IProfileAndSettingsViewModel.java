package com.dallenor.app.ui.mvvm.viewmodel;

/**
 * The view model of the profile and settings page.
 */
public interface IProfileAndSettingsViewModel {
}
