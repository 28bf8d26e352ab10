// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): the priced products.
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoResult {
    private final List<ProductInfo> productInfoList;
    public ProductInfoResult(List<ProductInfo> productInfoList) { this.productInfoList = productInfoList; }
    public List<ProductInfo> getProductInfoList() { return productInfoList; }
}
