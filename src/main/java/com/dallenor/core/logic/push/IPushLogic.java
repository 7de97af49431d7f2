package com.dallenor.core.logic.push;

public interface IPushLogic {
}
