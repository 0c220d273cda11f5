package com.torvizo.sso.dao;

public class DirectoryConstants{
}
