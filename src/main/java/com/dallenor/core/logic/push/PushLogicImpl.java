package com.dallenor.core.logic.push;

public class PushLogicImpl implements IPushLogic {
}
