/*
 * Implements IFPDataLogic with no fields or methods of its own.
 */
package com.dallenor.core.logic.impl;

import com.dallenor.core.logic.IFPDataLogic;

public class FPDataLogicImpl implements IFPDataLogic {
}
