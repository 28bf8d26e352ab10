// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): one product and its price.
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private final String productId;
    private final int priceType;
    private final long microsPrice;
    public ProductInfo(String productId, int priceType, long microsPrice) { this.productId = productId; this.priceType = priceType; this.microsPrice = microsPrice; }
    public String getProductId() { return productId; }
    public int getPriceType() { return priceType; }
    public long getMicrosPrice() { return microsPrice; }
    public String getCurrency() { return "USD"; }
    public String getPrice() { return "$" + String.format(java.util.Locale.US, "%.2f", microsPrice / 1e6); }
}
