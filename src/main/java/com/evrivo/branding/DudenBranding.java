package com.evrivo.branding;

/**
 * The DUDEN brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class DudenBranding extends BrandSpecs {
}
