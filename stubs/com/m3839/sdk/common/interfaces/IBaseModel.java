// Stand-in for the HYKB common SDK's IBaseModel: marks a presenter's model.
package com.m3839.sdk.common.interfaces;

public interface IBaseModel {
}
