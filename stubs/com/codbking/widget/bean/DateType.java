// Stand-in for PickTime's com.codbking.widget.bean.DateType (PickTime is not served): which fields the picker asks for.
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month, day, hour and minute. */
    TYPE_YMDHM
}
