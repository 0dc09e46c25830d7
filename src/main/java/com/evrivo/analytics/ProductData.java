/*
 * Carries product fields for analytics hits; the constructor fills id, name and the app-wide
 * brand, and callers set price, currency and transaction afterwards.
 */
package com.evrivo.analytics;

import com.evrivo.dictionaries.data.ProductInfo;

public final class ProductData {
  public String productId;
  public String productName;
  public String brand;
  public double price;
  public String currencyCode;
  public String transactionId;
  public String couponCode;

  public ProductData(ProductInfo product) {
    productId = product.id;
    brand = com.evrivo.dictionaries.data.AppSettings.getInstance().getBrand();
    productName = product.getName();
  }
}
