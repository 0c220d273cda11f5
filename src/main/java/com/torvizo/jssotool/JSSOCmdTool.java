/*
 * Command-line administration tool that reads an admin JSON file, connects a UserAPI with this
 * object as its configuration, and then runs bulk actions from further JSON files: provisioning
 * credentials, linking them to applications, provisioning passphrases and removing
 * non-repudiation. configureAdmin must run first because it fills adminDetails, which the
 * configuration getters read, and sets api, which every action uses. Each action walks a "users"
 * array, attaches to each user DN and prints per-entry success or failure, so one failing user
 * does not stop the rest, while malformed JSON stops the whole action.
 */
package com.torvizo.jssotool;

import com.torvizo.sso.schlapi.SchlapiConfig;
import com.torvizo.sso.schlapi.UserAPI;
import com.torvizo.util.StandardException;

import java.io.Console;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSSOCmdTool implements SchlapiConfig {
    /**
     * Filled only by configureAdmin; the configuration getters return null, or fail for the port,
     * until then.
     */
    final Map<String, String> adminDetails = new HashMap<>();
    /**
     * Set by configureAdmin and reused by every action method for the rest of the run.
     */
    UserAPI api ;
    public static  void main(String[] arg) throws IOException, ParseException, MessageException {
        JSSOCmdTool tool = new JSSOCmdTool();
        tool.parseAction(arg);
    }
    public void parseAction(String[] arg) throws IOException, ParseException, MessageException {
        Options options = new Options();
        options.addOption("admin", true, "Admin details");
        // optionalArg lets --provision and --link appear without a file, in which case their value
        // is null.
        Option provisionOption = Option.builder().longOpt("provision").desc("Provision Credential to a user/group/container").optionalArg(true).numberOfArgs(1).build();
        options.addOption(provisionOption);
        Option linkOption = Option.builder().longOpt("link").desc("Link Credential to a application for an user/group/container").optionalArg(true).numberOfArgs(1).build();
        options.addOption(linkOption);
        Option passPhraseProvisionOption = Option.builder("pp").longOpt("pprovision").desc("Provision Passphrase to a user").numberOfArgs(1).build();
        options.addOption(passPhraseProvisionOption);
        Option removeNonRepudiationOption = Option.builder().longOpt("rnrepudiation").desc("Removes remove Non Repudiation(Re-Encrypt NSL data with new password").numberOfArgs(1).build();
        options.addOption(removeNonRepudiationOption);
        Option helpOption = Option.builder().longOpt("help").desc("help guide for JSSO").hasArg(false).build();
        options.addOption(helpOption);
        CommandLineParser parser = new DefaultParser();
        CommandLine cmd;

        // Only a missing argument is turned into a MessageException; other parse errors such as
        // unknown options propagate as ParseException.
        try {
           cmd = parser.parse(options, arg);
        }
        catch (MissingArgumentException missArg ){
            throw new MessageException("SOME OF THE ARGUMENTS ARE MISSING");
        }
        // Help wins over everything else, even when --admin is also given.
        if (cmd.hasOption("help")){
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp("JSSO Help",options,true);
        }
        else if (cmd.hasOption("admin")) {
            String adminFile = cmd.getOptionValue("admin").trim();
            api = configureAdmin(adminFile);
            boolean linked = false;
            // With both --provision and --link, one file drives both steps: the provision value if
            // present, otherwise the link value. Example: --provision a.json --link b.json
            // provisions and links from a.json, and b.json is never read.
            if(cmd.hasOption("provision")) {
                String userdetails = cmd.getOptionValue("provision");
                if (cmd.hasOption("link")){
                    linked = true;
                    if (userdetails == null) {
                        userdetails = cmd.getOptionValue("link");
                    }
                    provisionUserCredential(userdetails);
                    linkUserCredentialToApplication(userdetails);
                }
                else {
                    provisionUserCredential(userdetails);
                }
            }
            // The flag stops the link step from running a second time after it already ran
            // together with provisioning.
            if (!linked){
                if (cmd.hasOption("link")){
                    String linkingDetails = cmd.getOptionValue("link");
                    linkUserCredentialToApplication(linkingDetails);
                }
            }
            // Passphrase and non-repudiation actions run after the credential steps and
            // independently of them, each only when its option is present.
            if (cmd.hasOption("pp")){
                String userdetails = cmd.getOptionValue("pp");
                provisionUserPassPhrase(userdetails);
            }
            if (cmd.hasOption("rnrepudiation")){
                String userdetails = cmd.getOptionValue("rnrepudiation");
                removeUserNonRepudiation(userdetails);
            }
        }
        else {
            throw new MessageException("ADMIN_FILE_NOT_FOUND");
        }
    }



    /**
     * Expects {"users":[{"user_dn", "password", "passphrase":{"answer"}}]}. A missing file gives
     * FILE_NOT_FOUND, while other read errors propagate as IOException.
     */
    public void removeUserNonRepudiation(String userdetails) throws MessageException , IOException{
        String contents = null;
        try {
            contents = new String(Files.readAllBytes(Paths.get(userdetails)));
        } catch (NoSuchFileException e) {
            throw new MessageException("FILE_NOT_FOUND");
        }
        try {
            String userDn;
            String password;
            JSONObject jo = new JSONObject(contents);
            JSONArray ja = jo.getJSONArray("users");
            for (int k= 0 ;k < ja.length(); k++){
                userDn = ja.getJSONObject(k).get("user_dn").toString();
                password = ja.getJSONObject(k).get("password").toString();
                // A user who cannot be attached is skipped after a stack trace, so the remaining
                // users still run.
                try {
                    api.attach(userDn);
                }
                catch(Exception e){
                    e.printStackTrace();
                    continue;
                }
                // A missing passphrase or answer throws JSONException, which ends the whole loop
                // with INVALID_FILE_FORMAT even after earlier users succeeded.
                JSONObject jsonPassPhrase = ja.getJSONObject(k).getJSONObject("passphrase");
                String answer=jsonPassPhrase.get("answer").toString();
                try {
                    api.removeNonRepudiation(password,answer);
                    System.out.println("REMOVE NON Repudiation SUCCESS for user "+userDn);
                }
                catch (Exception e){
                    System.out.println("ERROR - REMOVE NON Repudiation - for user "+ userDn);
                }
            }
        } catch (JSONException e) {
            throw new MessageException("INVALID_FILE_FORMAT");
        }
    }


    /**
     * Same file layout and error handling as removeUserNonRepudiation, except that the passphrase
     * object also needs a question.
     */
    public void provisionUserPassPhrase(String userdetails) throws MessageException , IOException{
        String contents = null;
        try {
            contents = new String(Files.readAllBytes(Paths.get(userdetails)));
        } catch (NoSuchFileException e) {
            throw new MessageException("FILE_NOT_FOUND");
        }
        try {
            String question;
            String userDn;
            String password;
            JSONObject jo = new JSONObject(contents);
            JSONArray ja = jo.getJSONArray("users");
            for (int k= 0 ;k < ja.length(); k++){
                userDn = ja.getJSONObject(k).get("user_dn").toString();
                password = ja.getJSONObject(k).get("password").toString();
                try {
                    api.attach(userDn);
                }
                catch(Exception e){
                    e.printStackTrace();
                    continue;
                }
                JSONObject jsonPassPhrase = ja.getJSONObject(k).getJSONObject("passphrase");
                question = jsonPassPhrase.get("question").toString();
                String answer=jsonPassPhrase.get("answer").toString();
                try {
                    api.provisionPassphraseQA(password,question,answer);
                    System.out.println("PROVISION_PASSPHRASE_SUCCESS for user "+userDn);
                }
                catch (Exception e){
                    System.out.println("ERROR PROVISION_PASSPHRASE for user "+ userDn);
                }
            }
        } catch (JSONException e) {
            throw new MessageException("INVALID_FILE_FORMAT");
        }
    }


    /**
     * Requires user, server, SecurePort, CertPath and licence fields, while password is optional
     * in the file. The map is filled before UserAPI is built with this object, so the getters
     * already return the file's values; the result is both stored in api and returned.
     */
    public UserAPI configureAdmin(String adminFile) throws MessageException , IOException {
        String contents = null;
        try {
            contents = new String(Files.readAllBytes(Paths.get(adminFile)));
        } catch (NoSuchFileException e) {
            throw new MessageException("ADMIN_FILE_NOT_FOUND");
        }
        try {
            JSONObject jo = new JSONObject(contents);
            adminDetails.put("user",jo.get("user").toString());
            try {
                // If password is absent, get throws JSONException and the password is read from
                // the console without echo; with no console, the exception is rethrown and
                // reported as INVALID_FILE_FORMAT.
                Object password = jo.get("password");
                adminDetails.put("password", password.toString());
            }
            catch (JSONException nl){
                Console console = System.console();
                if (console == null) {
                    throw nl;
                }
                String enteredPassword = new String(console.readPassword("password:"));
                adminDetails.put("password",enteredPassword);
            }
            adminDetails.put("server",jo.get("server").toString());
            adminDetails.put("SecurePort",jo.get("SecurePort").toString());
            adminDetails.put("CertPath",jo.get("CertPath").toString());
            adminDetails.put("licence",jo.get("licence").toString());
            try {
                api = new UserAPI(this);
            }
            catch (StandardException e){
                throw new MessageException("ERROR IN ADMIN DETAILS");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MessageException("INVALID_FILE_FORMAT");
        }
        return api;
    }


    /**
     * Each user entry needs user_dn and a credentials array; each credential has a credential_name
     * and a details object whose keys and values become the account attributes.
     */
    public void provisionUserCredential(String userdetails) throws MessageException , IOException {
        String contents = null;
        try {
            contents = new String(Files.readAllBytes(Paths.get(userdetails)));
        } catch (NoSuchFileException e) {
            throw new MessageException("FILE_NOT_FOUND");
        }
        try {
            JSONObject jo = new JSONObject(contents);
            JSONArray ja = jo.getJSONArray("users");
            Map credentials = null;
            for (int k= 0 ;k < ja.length(); k++){
                String userDn = ja.getJSONObject(k).get("user_dn").toString();
                try {
                    api.attach(userDn);
                }
                catch(Exception e){
                    e.printStackTrace();
                    continue;
                }
                JSONArray jsonCredential = ja.getJSONObject(k).getJSONArray("credentials");
                for(int i = 0 ;i < jsonCredential.length();i++) {
                    // A new map per credential keeps the attributes of one credential from leaking
                    // into the next.
                    credentials = new HashMap();
                    JSONObject credential = jsonCredential.getJSONObject(i);
                    JSONObject details = credential.getJSONObject("details");
                    String credName = credential.get("credential_name").toString();
                    String[] names = JSONObject.getNames(details);
                    // getNames returns null for an empty details object, so the null check lets
                    // such a credential be provisioned with an empty map.
                    for (int j = 0; names != null && j < names.length; j++) {
                        credentials.put(names[j], details.get(names[j]));
                    }
                    try {
                        api.provisionAccount(credName, credentials, "");
                        System.out.println("PROVISION_CREDENTIAL_SUCCESS for user "+userDn);
                    }
                    catch (Exception e){
                        System.out.println("ERROR PROVISION_CREDENTIAL user "+ userDn);
                    }
                }
            }
        } catch (JSONException e) {
            throw new MessageException("INVALID_FILE_FORMAT");
        }
    }

    /**
     * Each user entry needs user_dn and a link array whose entries give a credential_name and an
     * application_name.
     */
    public void linkUserCredentialToApplication(String linkingDetails) throws MessageException , IOException {
        String contents = null;
        try {
            contents = new String(Files.readAllBytes(Paths.get(linkingDetails)));
        } catch (NoSuchFileException e) {
            throw new MessageException("FILE_NOT_FOUND");
        }
        catch (NullPointerException n){
            throw new MessageException("FILE_NOT_FOUND");
        }
        try {
            JSONObject jo = new JSONObject(contents);
            JSONArray ja = jo.getJSONArray("users");
            for (int k= 0 ;k < ja.length(); k++){
                String userDn = ja.getJSONObject(k).get("user_dn").toString();
                try {
                    api.attach(userDn);
                }
                catch(Exception e){
                    e.printStackTrace();
                    continue;
                }
                JSONArray jsonCredentialLink = ja.getJSONObject(k).getJSONArray("link");
                for(int i = 0 ;i < jsonCredentialLink.length();i++){
                    JSONObject credential = jsonCredentialLink.getJSONObject(i);
                    String credName = credential.get("credential_name").toString();
                    String applicationName = credential.get("application_name").toString();
                    try {
                        // The third argument is the literal string False for every link.
                        api.provisionLinks(applicationName,credName, "False");
                        System.out.println("LINK_CREDENTIAL_SUCCESS for user "+ userDn);
                    }
                    catch (Exception e){
                        System.out.println("ERROR LINK_CREDENTIAL user "+ userDn);
                    }
                }
            }
        } catch (JSONException e) {
            throw new MessageException("INVALID_FILE_FORMAT");
        }
    }


    @Override
    public String getLicense() {
        return adminDetails.get("licence");
    }

    @Override
    public String getUser() {
        return adminDetails.get("user");
    }

    @Override
    public String getPassword() {
        return adminDetails.get("password");
    }

    @Override
    public String getServer() {
        return  adminDetails.get("server");
    }

    @Override
    public int getPort() {
        // Throws NumberFormatException if SecurePort is not an integer or configureAdmin has not
        // run yet.
        return  Integer.parseInt(adminDetails.get("SecurePort"));
    }

    @Override
    public boolean useSSL() {
        // SSL is always on, and getContexts below always returns an empty array.
        return true;
    }

    @Override
    public String getCertificateFile() {
        return  adminDetails.get("CertPath");
    }

    @Override
    public String[] getContexts() {
        return new String[0];
    }
}
