/*
 * Holds one processor's descriptive fields as strings. They are filled either from explicit values
 * or from one entry of the bundled processor JSON. The fields are exposed only through getters, so
 * an instance never changes after construction. ProcessorUtils matches a device by searching the
 * devices text, and it builds a fallback instance through the first constructor when no entry
 * matches.
 */
package com.drarirex.hurd.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessorModel {

    private String processorName;
    private String processorModel;
    private String processorArchitecture;
    private String processorGPU;
    private String processorDSP;
    private String processorProcess;
    /**
     * Raw text listing the devices that use this processor; it is searched with contains, not
     * parsed.
     */
    private String processorDevices;

    public ProcessorModel(String processorName, String processorModel, String processorArchitecture, String processorGPU, String processorDSP, String processorProcess, String processorDevices) {
        this.processorName = processorName;
        this.processorModel = processorModel;
        this.processorArchitecture = processorArchitecture;
        this.processorGPU = processorGPU;
        this.processorDSP = processorDSP;
        this.processorProcess = processorProcess;
        this.processorDevices = processorDevices;
    }

    /**
     * Every key must be present, because JSONObject.getString throws JSONException for a missing
     * key, and ProcessorUtils then falls back to cpuinfo. The architecture is read from
     * product_cpu and the process from product_technical_process.
     */
    public ProcessorModel(JSONObject jsonObject) throws JSONException {
        this.processorName = jsonObject.getString("product_name");
        this.processorModel = jsonObject.getString("product_model");
        this.processorArchitecture= jsonObject.getString("product_cpu");
        this.processorGPU = jsonObject.getString("product_gpu");
        this.processorDSP = jsonObject.getString("product_dsp");
        this.processorProcess = jsonObject.getString("product_technical_process");
        this.processorDevices = jsonObject.getString("devices");
    }

    public String getProcessorName() {
        return processorName;
    }

    public String getProcessorModel() {
        return processorModel;
    }

    public String getProcessorArchitecture() {
        return processorArchitecture;
    }

    public String getProcessorGPU() {
        return processorGPU;
    }

    public String getProcessorDSP() {
        return processorDSP;
    }

    public String getProcessorProcess() {
        return processorProcess;
    }

    public String getProcessorDevices() {
        return processorDevices;
    }
}
