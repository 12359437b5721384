/*
 * Holds a parsed shipment-tracking response: carrier code and name, tracking number, success flag,
 * state, business id and a list of timed trace entries. Every getter of a reference field returns
 * a non-null default when the field is unset: "" for strings and an empty list for traces. Readers
 * such as the logistics popup can therefore call isEmpty or format values without null checks.
 */
package com.renvafen.home.utils.logisticsinfo;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInformationEntity {

    private String ShipperCode;
    private String ShipperName;

    public String getShipperName() {
        return ShipperName == null ? "" : ShipperName;
    }

    public void setShipperName(String shipperName) {
        ShipperName = shipperName;
    }

    private String LogisticCode;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean Success;
    private String State;
    private String EBusinessID;
    private List<TracesBean> Traces;

    public String getLogisticCode() {
        return LogisticCode == null ? "" : LogisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public String getShipperCode() {
        return ShipperCode == null ? "" : ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public String getState() {
        return State == null ? "" : State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getEBusinessID() {
        return EBusinessID == null ? "" : EBusinessID;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * When no list was set, each call returns a new list that is not stored, so adding to it
     * leaves the entity unchanged. When a list was set, that same instance is returned, so
     * in-place changes such as a reverse affect the entity.
     */
    public List<TracesBean> getTraces() {
        return Traces == null ? new ArrayList<>() : Traces;
    }

    public void setTraces(List<TracesBean> Traces) {
        this.Traces = Traces;
    }

    /**
     * One tracking step: a station description and a time string, both read back as "" when null.
     */
    public static class TracesBean {

        private String AcceptStation;
        private String AcceptTime;

        public String getAcceptStation() {
            return AcceptStation == null ? "" : AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime == null ? "" : AcceptTime;

        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }
    }
}
