package com.evrivo.branding;

/**
 * The VAN_DALE brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class VanDaleBranding extends BrandSpecs {
}
