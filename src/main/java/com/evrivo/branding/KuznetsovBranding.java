package com.evrivo.branding;

/**
 * The KUZNETSOV brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class KuznetsovBranding extends BrandSpecs {
}
