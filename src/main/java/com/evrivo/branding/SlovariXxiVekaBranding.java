package com.evrivo.branding;

/**
 * The SLOVARI_XXI_VEKA brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class SlovariXxiVekaBranding extends BrandSpecs {
}
