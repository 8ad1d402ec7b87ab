/*
 * Holds an account name and address as a mutable pair. The constructor sets both, and the setters
 * replace either one without checks. The fields have no access modifier, so code in
 * com.drabenex.model can change them directly.
 */
package com.drabenex.model;

public class AccountResponse {

    String stAccountName;
    String stAddress;


    public AccountResponse(String stAccountName, String stAddress) {
        this.stAccountName = stAccountName;
        this.stAddress = stAddress;
    }

    public String getStAccountName() {
        return stAccountName;
    }

    public void setStAccountName(String stAccountName) {
        this.stAccountName = stAccountName;
    }

    public String getStAddress() {
        return stAddress;
    }

    public void setStAddress(String stAddress) {
        this.stAddress = stAddress;
    }
}
