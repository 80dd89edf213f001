/*
 * Declares the company data contract: read all stored companies, or insert one.
 */
package app.media;

import entity.Company;

import java.util.List;

public interface CompanyDao {
    List<Company> getAll();
    long insertAndReturnId(Company company);
    void insert(Company company);
}
