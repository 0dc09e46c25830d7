package com.evrivo.branding;

/**
 * The ECOVIT_KIADO brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class EcovitBranding extends BrandSpecs {
}
