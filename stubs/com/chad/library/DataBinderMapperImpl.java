// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (com.chad.library), which its
// served AAR does not ship: an empty mapper (no binding layouts), named by the app mapper's collectDependencies().
package com.chad.library;

public class DataBinderMapperImpl extends com.lanjie.library.DataBinderMapperImpl {
}
