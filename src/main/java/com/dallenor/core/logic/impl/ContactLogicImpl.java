package com.dallenor.core.logic.impl;

import com.dallenor.core.logic.IContactLogic;

public class ContactLogicImpl implements IContactLogic {
}
