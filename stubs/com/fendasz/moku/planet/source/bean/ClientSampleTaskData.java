// Stand-in for the Moku task SDK's com.fendasz.moku.planet.source.bean.ClientSampleTaskData: one task of the list.
package com.fendasz.moku.planet.source.bean;

public class ClientSampleTaskData {
    public int taskDataId;
    public String title;
    public String money;
}
