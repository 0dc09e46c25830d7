package com.evrivo.branding;

/**
 * The DROFA and ZORKO_CANESTRI brands: BrandSpecs' defaults (nothing brand-specific is known of them).
 */
final class DrofaBranding extends BrandSpecs {
}
