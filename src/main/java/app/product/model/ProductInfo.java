/*
 * Maps one JSON product record through Gson, with each field bound to the snake_case key in its
 * annotation. There are no setters or constructor logic. A key that is missing from the JSON
 * leaves its field null, so every getter can return null.
 */
package app.product.model;

public final class ProductInfo {
    @com.google.gson.annotations.SerializedName("devices")
    private String devices;
    @com.google.gson.annotations.SerializedName("product_cpu")
    private String productCpu;
    @com.google.gson.annotations.SerializedName("product_dsp")
    private String productDsp;
    @com.google.gson.annotations.SerializedName("product_gpu")
    private String productGpu;
    @com.google.gson.annotations.SerializedName("product_model")
    private String productModel;
    @com.google.gson.annotations.SerializedName("product_name")
    private String productName;
    /**
     * The Java name differs from the JSON key, so renaming the field is harmless, but the
     * annotation string must keep matching the data.
     */
    @com.google.gson.annotations.SerializedName("product_technical_process")
    private String technicalProcess;

    public final String getProductCpu() {
        return this.productCpu;
    }

    public final String getDevices() {
        return this.devices;
    }

    public final String getProductDsp() {
        return this.productDsp;
    }

    public final String getProductGpu() {
        return this.productGpu;
    }

    public final String getProductModel() {
        return this.productModel;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getTechnicalProcess() {
        return this.technicalProcess;
    }
}
