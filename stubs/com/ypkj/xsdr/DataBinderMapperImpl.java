// Stand-in for the data-binding mapper of the com.ypkj.xsdr module, which cannot be had: an empty
// mapper (no binding layouts), named by the app mapper's collectDependencies().
package com.ypkj.xsdr;

public class DataBinderMapperImpl extends com.lanjie.library.DataBinderMapperImpl {
}
