package com.dallenor.core.logic;

public interface IContactLogic {
}
