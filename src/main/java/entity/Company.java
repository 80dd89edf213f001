/*
 * Plain holder with two public, mutable fields set by its constructor.
 */
package entity;

/**
 * A row of companies.
 */
public class Company {
    public int id;
    public String companyName;

    public Company(int id, String companyName) {
        this.id = id;
        this.companyName = companyName;
    }
}
